/*
 * Static helpers that each build Glide RequestOptions and start a load from a URL into an
 * ImageView or a Glide Target. The overloads differ only in scaling, placeholder or error image,
 * cache flags and bitmap transformations. Most requests use DiskCacheStrategy.ALL, so both the
 * fetched data and the transformed result are kept on disk. The cancle overloads clear a request
 * started here. dip2px converts density-independent units to pixels.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.util.concurrent.Future;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.GrayscaleTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import net.talnemex.bao.common.R;

public class ImageLoader2 {

    /**
     * Uses R.color.color_f5f5f5 as both the placeholder and the error image.
     */
    public static void loadImage(Context context, String imgUrl, ImageView imageView) {
        loadImage(context, imgUrl, imageView, R.color.color_f5f5f5);
    }

    /**
     * The same resource fills the view while loading and after a failure, so a failed load looks
     * the same as a pending one. centerCrop scales the image to fill the view and crops the
     * overflow.
     */
    public static void loadImage(Context context, String imgUrl, ImageView imageView, int resId) {
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(resId).error(resId);
        Glide.with(context).load(imgUrl).apply(requestOptions).into(imageView);
    }

    /**
     * Same as the resource-id overload, but takes a ready Drawable for the placeholder and error
     * image.
     */
    public static void loadImage(Context context, String imgUrl, ImageView imageView, Drawable drawable) {
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(drawable).error(drawable);
        Glide.with(context).load(imgUrl).apply(requestOptions).into(imageView);
    }

    /**
     * No placeholder, error image or transformation is set here, so Glide picks the scaling from
     * the ImageView's scale type. The image fades in over 500 ms.
     */
    public static void loadImageFitCenter(Context context, String imgUrl, ImageView imageView) {
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(imgUrl).transition(new DrawableTransitionOptions().crossFade(500)).apply(requestOptions)
                .into(imageView);
    }

    /**
     * optionalFitCenter fits the image inside the view where the decoded type supports it, without
     * failing for types that don't.
     */
    public static void loadImageFitCenter(Context context, String imgUrl, ImageView imageView, Drawable drawable) {
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(drawable).error(drawable)
                .optionalFitCenter();

        Glide.with(context).load(imgUrl).apply(requestOptions).into(imageView);
    }

    /**
     * override decodes at w by h pixels instead of the view's measured size, so the cached result
     * depends on these numbers. Shows white while loading and black on error.
     */
    public static void loadImageSize(Context context, String imgUrl, ImageView imageView, int w, int h) {
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(android.R.color.white).error(android.R.color.black)
                .override(w, h).diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(imgUrl).apply(requestOptions).into(imageView);
    }

    /**
     * Skips the memory cache, so every call is served from disk or the network, even if the same
     * URL was just shown.
     */
    public static void loadImageSizekipMemoryCache(Context context, String imgUrl, ImageView imageView) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(android.R.color.white).error(android.R.color.black)
                .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(imgUrl).apply(requestOptions).into(imageView);
    }


    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        // Turns the color resource into a ColorDrawable so the Drawable overload can be reused.
        loadCircleImage(context, url, imageView, new ColorDrawable(context.getResources().getColor(R.color.color_f5f5f5)));
    }

    /**
     * circleCrop clips the bitmap to a circle. The same placeholder is used on error.
     */
    public static void loadCircleImage(Context context, String url, ImageView imageView, Drawable placeDrawable) {
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .circleCrop()
                .placeholder(placeDrawable).error(placeDrawable)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(url).apply(requestOptions).into(imageView);
    }

    /**
     * Fetches the URL into Glide's caches without a target, so a later load of the same URL can be
     * served without going to the network.
     */
    public static void preloadImage(Context context, String url) {
        Glide.with(context).load(url).preload();
    }

    public static void loadRoundCircleImage(Context context, String url, ImageView imageView) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(android.R.color.white).error(android.R.color.black);
        // MultiTransformation runs its steps in order: center crop to the view size, clip to a
        // circle, then round all corners with radius 45 and margin 0.
        requestOptions = requestOptions.transform(new MultiTransformation<Bitmap>(new CenterCrop(), new CircleCrop(),
                new RoundedCornersTransformation(45, 0,
                RoundedCornersTransformation.CornerType.ALL)))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(url).apply(requestOptions).into(imageView);
    }

    public static void loadCustRoundCircleImage(Context context, String url, ImageView imageView
            , RoundedCornersTransformation.CornerType corner) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(android.R.color.white).error(android.R.color.black);
        // Like loadRoundCircleImage without the circle step. corner picks which corners get the
        // 45-pixel radius.
        requestOptions = requestOptions.transform(new MultiTransformation<Bitmap>(new CenterCrop(),
                new RoundedCornersTransformation(45, 0,
                corner)))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(url).apply(requestOptions).into(imageView);
    }

    public static void loadBlurImage(Context context, String url, ImageView imageView, int blur) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(android.R.color.white).error(android.R.color.black);
        // Center crops first, then blurs with the caller's blur radius.
        requestOptions = requestOptions.transform(new MultiTransformation<Bitmap>(new CenterCrop(),
                new BlurTransformation(blur)))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(url).apply(requestOptions).into(imageView);
    }

    public static void loadBlackImage(Context context, String url, ImageView imageView) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(android.R.color.white).error(android.R.color.black);
        // Center crops, then converts to grayscale.
        requestOptions = requestOptions.transform(new MultiTransformation<Bitmap>(new CenterCrop(),
                new GrayscaleTransformation()))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(url).apply(requestOptions).into(imageView);
    }

    /**
     * Target overloads: fitCenter and a placeholder, but no error image.
     */
    public static void loadImage(Context context, String imgUrl, Target target) {
        loadImage(context, imgUrl, R.color.color_f5f5f5, target);
    }

    public static void loadImage(Context context, String imgUrl, int resId, Target target) {
        RequestOptions requestOptions = new RequestOptions()
                .fitCenter()
                .placeholder(resId)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Exceptions thrown while starting the request, such as from Glide.with on an unusable
        // context, are caught and dropped, so the caller gets no signal.
        try {
            Glide.with(context).load(imgUrl).apply(requestOptions).into(target);
        } catch (Exception e) {

        }
    }

    /**
     * Null arguments return at once. clear cancels any pending load for the view and releases its
     * resource. Errors from Glide are ignored.
     */
    public static void cancle(Context context, ImageView view) {
        if (context == null || view == null) {
            return;
        }
        try {
            Glide.with(context).clear(view);
        } catch (Exception e) {
        }
    }

    public static void cancle(Context context, Target target) {
        if (context == null || target == null) {
            return;
        }
        try {
            Glide.with(context).clear(target);
        } catch (Exception e) {
        }
    }

    private void loadGif(Context context, String url, ImageView imageView) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(android.R.color.white).error(android.R.color.black);
        Glide.with(context).load(url).apply(requestOptions).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object o, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }).into(imageView);
    }

    /**
     * Rounds half up. Example: density 1.5 and 10 dp gives 15.0 + 0.5, cast to 15. Density 2.0 and
     * 1.3 dp gives 2.6 + 0.5 = 3.1, giving 3.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public void downloadImage(final Context context, final String url) {
        // submit().get() blocks until the file is ready, so the wait runs on its own thread
        // instead of the caller's.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Future future = Glide.with(context)
                            .asFile()
                            .load(url)
                            .submit();
                    // The file comes from Glide's disk cache. Failures, including a timeout or
                    // interruption while waiting, are only logged.
                    File imageFile = (File) future.get();
                } catch (final Exception ex) {
                    LogUtils.printStackTrace(ex);
                }
            }
        }).start();
    }
}
