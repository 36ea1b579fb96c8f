/*
 * Data binding adapters that let layouts load an image into an ImageView by URL through
 * ImageLoader2, fit-centered or circular, or set a drawable directly.
 */
package unnamed;

import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import net.talnemex.bao.common.R;

@SuppressWarnings("unused")
public class ImageBindingAdapter {
    /**
     * With requireAll false, any attribute may be left out of the layout: an omitted url arrives
     * as null, fitcenter as false and placeholderRes as null.
     */
    @BindingAdapter(value = {"url", "fitcenter", "placeholderRes"}, requireAll = false)
    public static void loadImageUrl(ImageView iv, String url, boolean fitcenter, Drawable placeholderRes) {
        if (placeholderRes == null) {
            // Loading a color resource as a drawable gives a transparent placeholder, so
            // ImageLoader2 gets one even when the layout binds none.
            placeholderRes = iv.getContext().getResources().getDrawable(R.color.transparent);
        }
        if (fitcenter) {
            ImageLoader2.loadImageFitCenter(iv.getContext(), url, iv, placeholderRes);
        } else {
            ImageLoader2.loadImage(iv.getContext(), url, iv, placeholderRes);
        }
    }


    @BindingAdapter(value = {"src"})
    public static void setImageSrc(ImageView iv, Drawable id) {
        iv.setImageDrawable(id);
    }

    @BindingAdapter(value = {"circle_url", "placeholderRes"}, requireAll = false)
    public static void setImageSrc(ImageView iv, String url, Drawable defaultRes) {
        // With no placeholder bound, this falls back to the three-argument overload, which takes
        // no placeholder.
        if (defaultRes == null) {
            ImageLoader2.loadCircleImage(iv.getContext(), url, iv);
        } else {
            ImageLoader2.loadCircleImage(iv.getContext(), url, iv, defaultRes);
        }
    }
}
