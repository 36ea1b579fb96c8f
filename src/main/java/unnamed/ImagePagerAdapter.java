/*
 * Pages through a list of image urls, building one DragPhotoView per page. Each page loads its url
 * with the given load mode and receives the same ImageInfoEntity. The page at the starting
 * position plays an enter animation once, the first time it is built.
 */
package unnamed;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.torvavo.hong.entityxml.ImageInfoEntity;
import com.torvavo.hong.view.DragPhotoView;

import java.util.ArrayList;
import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {

    /**
     * Kept by reference, so the page count follows the list passed in.
     */
    private List<String> urls = new ArrayList<>();
    private Context context;
    private int loadMode;
    private ImageInfoEntity imageInfo;
    private boolean entered;
    private int enterPosition;


    public ImagePagerAdapter(Context context, int position, int loadMode, ImageInfoEntity imageInfo, List<String> urls) {
        this.urls = urls;
        this.context = context;
        this.imageInfo = imageInfo;
        this.loadMode = loadMode;
        this.enterPosition = position;
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so an identity check is the match.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        DragPhotoView photoView = new DragPhotoView(context);
        photoView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        container.addView(photoView);
        photoView.attachInfo(imageInfo);
        photoView.loadUrl(urls.get(position), loadMode);
        // The entered flag makes the animation one-shot: if the entry page is destroyed and
        // rebuilt, it is not animated again.
        if (position == enterPosition && !entered) {
            entered = true;
            photoView.animateEnter();
        }
        // Gives each page the id of its position, so a page can be found by id.
        photoView.setId(position);
        return photoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}
