/*
 * Reacts to a broadcast by reading the download_url and download_filename extras that
 * DownloadManager puts into its cancel intent. It forwards them to cancelTask, using the current
 * activity as the dialog context.
 */
package com.torvavo.hong.helper.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import net.talnemex.bao.common.base.AppManager;

import unnamed.Logger;

/**
 * 点击通知栏取消下载
 */
public class DownLoadCancelReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.e("onReceive "+intent.getStringExtra("download_url"));
        DownloadManager.getInstance(AppManager.getAppManager().currentActivity()).cancelTask(intent.getStringExtra("download_url"),intent.getStringExtra("download_filename"));
    }
}
