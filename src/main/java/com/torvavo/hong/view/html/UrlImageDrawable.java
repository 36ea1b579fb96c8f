/*
 * Stands in for one image url inside HTML text until the image loads, then shows the loaded
 * drawable through the ProxyDrawable base. loadImageIfNecessary hands a Glide SimpleTarget, sized
 * to the screen, to ImageLoader2. When the image arrives, the target sets its bounds from its
 * intrinsic size and passes it to setDrawable, which copies those bounds, sets the proxy and
 * notifies the listener. Loading and cancelling reuse the same target, so a cancel reaches the
 * pending load.
 */
package com.torvavo.hong.view.html;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import unnamed.ImageLoader2;

public class UrlImageDrawable extends ProxyDrawable {
    private Drawable drawable;
    private String url;
    private DrawableChangeListener listener;
    private Context context;
    private SimpleTarget target;

    public void setOnDrawableChangeListener(DrawableChangeListener listener) {
        this.listener = listener;
    }

    public UrlImageDrawable(final Context context, String url, int screenWidth, int screenHeight) {
        this.url = url;
        this.context = context;
        this.target = new SimpleTarget<Drawable>(screenWidth, screenHeight) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                if (resource != null) {
                    // For example, a 300 by 200 result gets bounds (0, 0, 300, 200); setDrawable
                    // copies these so the text reserves that much space.
                    resource.setBounds(0, 0, resource.getIntrinsicWidth(), resource.getIntrinsicHeight());
                }
                setDrawable(resource);
            }
        };
    }

    public void setDrawable(Drawable newDrawable) {
        // Passing the same instance again does nothing and sends no notification.
        if (newDrawable != drawable) {
            drawable = newDrawable;
            if (drawable != null) {
                // When null is passed, the bounds are left as they were while the proxy is
                // cleared.
                setBounds(drawable.getBounds());
            }
            setProxy(drawable);
            invalidateSelf();

            // The listener is called after invalidateSelf, so it sees the updated bounds.
            if (listener != null) {
                listener.onChange(newDrawable);
            }
        }
    }

    public String getUrl() {
        return url;
    }

    public void loadImageIfNecessary() {
        ImageLoader2.loadImage(context, url, target);
    }

    public void cancleRequest() {
        ImageLoader2.cancle(context, target);
    }

    public interface DrawableChangeListener {
        void onChange(Drawable newDrawable);
    }
}
