package com.torvavo.hong.view.html;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Drawable that draws another one, which can be swapped later (setProxy); with none set it draws
 * nothing. Its bounds are its own and are not passed on.
 */
public class ProxyDrawable extends Drawable {

    private Drawable proxy;

    public void setProxy(Drawable proxy) {
        this.proxy = proxy;
    }

    @Override
    public void draw(Canvas canvas) {
        if (proxy != null) {
            proxy.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        if (proxy != null) {
            proxy.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (proxy != null) {
            proxy.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        return proxy != null ? proxy.getOpacity() : PixelFormat.TRANSPARENT;
    }
}
