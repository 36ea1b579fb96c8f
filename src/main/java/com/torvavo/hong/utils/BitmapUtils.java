package com.torvavo.hong.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.widget.ScrollView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.LogUtils;
import zhibo8.com.cn.lib_icon.StoragePaths;

/**
 * Captures views as bitmaps and saves bitmaps to the photo folder.
 */
public class BitmapUtils {

    /**
     * Draws the whole content of the scroll view, including the part scrolled out of sight, into
     * a bitmap of the given width.
     */
    public static Bitmap getScrollViewBtimap(ScrollView scrollView, int width) {
        int height = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            height += scrollView.getChildAt(i).getHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(width, Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        scrollView.draw(canvas);
        return bitmap;
    }

    /**
     * Saves the bitmap as StoragePaths.photoDir + name + ".png" and returns that path, or null when
     * it cannot be written.
     */
    public static String saveBitmap(Bitmap bitmap, String name) {
        File dir = new File(StoragePaths.photoDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            LogUtils.printStackTrace(e);
            return null;
        }
    }
}
