/*
 * Downloads an image with Glide into a cache file and copies it to a chosen folder. Toasts report
 * the start, success or failure, and on success the media scanner is asked to index the copy.
 */
package com.torvavo.hong.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.torvavo.hong.R;

import java.io.File;

import unnamed.StorageUtils;
import unnamed.ToastUtils;

public class PictureDownloader {

    public static void downloadPicture(final Context context, String photo_url, final String dirPath, final String fileName) {
        ToastUtils.showShort(context.getResources().getString(R.string.start_loading));
        SimpleTarget<File> simpleTarget = new SimpleTarget<File>() {
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                ToastUtils.showShort(context.getResources().getString(R.string.save_failed));
            }

            @Override
            public void onResourceReady(@NonNull File file, @Nullable Transition<? super File> transition) {
                // dirPath and fileName are joined with no separator in both the toast and the scan
                // path, so dirPath needs a trailing separator for them to name the saved file.
                boolean saveFile = StorageUtils.copyFile(file, dirPath, fileName);
                if (saveFile) {
                    ToastUtils.showShort(context.getResources().getString(R.string.save_success_into).concat(dirPath).concat(fileName));
                    // let the media scanner pick up the saved picture
                    new MediaScanner(context, dirPath + fileName, new MediaScanner.ScanListener() {
                        @Override
                        public void onScanFinish() {

                        }
                    });
                } else {
                    ToastUtils.showShort(context.getResources().getString(R.string.save_failed));
                }
            }
        };

        // downloadOnly delivers a File rather than a decoded image. The callbacks above run later,
        // after this method has returned.
        Glide.with(context).downloadOnly().load(photo_url).into(simpleTarget);
    }

}
