/*
 * Runs okdownload tasks into StoragePaths.apkDir through one shared UnifiedListenerManager, and
 * keeps per-url records of listener, task and requested filename plus a list of completed
 * filenames. downLoad creates the listener with a notification and a cancel broadcast intent,
 * enqueues the task and records it. removeListenter and completedDownload update the records when
 * called. cancelTask uses those records to confirm a cancel, install a finished file or offer to
 * restart. getInstance replaces the stored context on every call, so dialogs use the context
 * passed last.
 */
package com.torvavo.hong.helper.download;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.zhibo8.socialize.utils.CommonUtils;

import com.torvavo.hong.R;
import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.UnifiedListenerManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zhibo8.com.cn.lib_icon.StoragePaths;

/**
 * 通用下载类
 */
public class DownloadManager {

    /**
     * Keyed by url. A second downLoad of the same url overwrites the previous listener, task and
     * filename entries.
     */
    private Map<String, DownloadTaskListener> listeners;
    private Map<String, DownloadTask> tasks;
    /**
     * Grows through completedDownload and is never cleared, so a filename stays listed for the
     * life of the process.
     */
    private List<String> completedFiles;
    private Map<String, String> requestedFiles;

    private Context context;

    private volatile static DownloadManager instance;

    /**
     * Double-checked locking on the volatile field builds one instance. The context assignment
     * runs on every call outside the lock, so the most recent caller's context is used for later
     * dialogs and intents.
     */
    public static DownloadManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadManager.class) {
                if (instance == null) {
                    instance = new DownloadManager(context);
                }
            }
        }

        instance.context = context;
        return instance;
    }

    private DownloadManager(Context context) {
        this.context = context;
        listeners = new HashMap<>();
        tasks = new HashMap<>();
        completedFiles = new ArrayList<>();
        requestedFiles = new HashMap<>();
    }

    public void downLoad(String url, String filename) {
        DownloadTaskListener listener = initListener(url, filename);

        // setPassIfAlreadyCompleted(false) makes okdownload fetch again even when a completed file
        // is present. Progress callbacks come at most every 80 ms and are not moved to the UI
        // thread.
        final DownloadTask task = new DownloadTask.Builder(url, new File(StoragePaths.apkDir))
                .setFilename(filename)
                .setPassIfAlreadyCompleted(false)
                .setMinIntervalMillisCallbackProcess(80)
                .setAutoCallbackToUIThread(false)
                .build();

        DownloadDispatcher.instance().enqueueTask(task, listener);
        DownloadDispatcher.instance().attachListener(task, listener);
        // Asks the manager to detach this task's listeners once the task ends.
        DownloadDispatcher.instance().autoRemoveWhenTaskEnd(task.getId());

        listeners.put(url, listener);
        tasks.put(url, task);
        requestedFiles.put(url, filename);
    }

    /**
     * True from downLoad until removeListenter drops the url; the filename argument is not used.
     */
    public boolean hasTaskRun(String url, String filename) {
        return listeners.get(url) != null;
    }

    /**
     * Requires both the in-memory completion record and the file still existing on disk, so a
     * deleted file makes this false.
     */
    public boolean hasTaskSuccess(String url, String filename) {
        return completedFiles.contains(filename) && new File(StoragePaths.apkDir + filename).exists();
    }

    private DownloadTaskListener initListener(final String url, final String filename) {
        DownloadTaskListener listener = new DownloadTaskListener(context);


        listener.attachTaskEndRunnable(new Runnable() {
            @Override
            public void run() {
            }
        });

        Intent intent = new Intent("cancel_download");
        intent.putExtra("download_url", url);
        intent.putExtra("download_filename", filename);
        // setPackage limits the broadcast to this app's own package.
        intent.setAction("cancel_download");
        intent.setPackage(context.getPackageName());
        // The request code comes from the url, so each download keeps its own cancel intent;
        // FLAG_UPDATE_CURRENT refreshes the extras when the same url is downloaded again.
        listener.setPendingIntent(PendingIntent.getBroadcast(context, url.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT));

        listener.setUrl(url);
        listener.initNotification(filename);
        return listener;
    }

    public void releaseTaskEndRunnable(String url) {
        if (listeners != null && listeners.get(url) != null) {
            listeners.get(url).releaseTaskEndRunnable();
        }
    }

    /**
     * containsValue scans all listeners. Removal is by the listener's own url, which initListener
     * set to the key it is stored under. requestedFiles keeps its entry, so cancelTask can still
     * match the filename afterwards.
     */
    public void removeListenter(DownloadTaskListener listener) {
        if (listeners != null && listeners.containsValue(listener)) {
            listeners.remove(listener.getUrl());
            tasks.remove(listener.getUrl());
        }
    }

    public void completedDownload(String filename) {
        if (!completedFiles.contains(filename)) {
            completedFiles.add(filename);
        }
    }

    public void cancelTask(final String url, final String filename) {
        // Ignores the request unless the filename equals the one recorded for this url.
        if (url == null || filename == null || !filename.equals(requestedFiles.get(url))) {
            return;
        }
        // While a task is still recorded, asks before cancelling. The yes handler looks the task
        // up again at click time, because it may have been removed while the dialog was open.
        if (tasks != null && tasks.get(url) != null) {

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(context.getResources().getString(R.string.dialog_tips));
            builder.setMessage(context.getResources().getString(R.string.sure_cancel_download));

            builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    DownloadTask task = tasks.get(url);
                    if (task != null) {
                        task.cancel();
                    }
                }
            });

            builder.show();
        } else if (completedFiles.contains(filename)) {
            // A finished file is installed instead of cancelled. For example, after the task was
            // removed and completedDownload("a.apk") ran, a cancel request for "a.apk" installs
            // it.
            File file = new File(StoragePaths.apkDir + filename);
            CommonUtils.installApk(context, file);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(context.getResources().getString(R.string.dialog_tips));
            builder.setMessage(context.getResources().getString(R.string.sure_continue_download));

            builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // Starts over through downLoad, which builds a new listener and task and
                    // overwrites this url's records.
                    downLoad(url, filename);
                }
            });

            builder.show();
        }
    }

    public void cancelAllTask() {
        for (String url : tasks.keySet()) {
            if (tasks.get(url) != null) {
                if (listeners.get(url) != null) {
                    // Each listener is told about the app exit with its task id before that task
                    // is cancelled.
                    listeners.get(url).appExit(tasks.get(url).getId());
                }
                tasks.get(url).cancel();
            }
        }
    }

    /**
     * Wraps one UnifiedListenerManager shared by every download. The holder class is initialized
     * on the first instance() call, which the JVM makes thread-safe.
     */
    static class DownloadDispatcher {
        private UnifiedListenerManager dispatcher;

        private DownloadDispatcher() {
            dispatcher = new UnifiedListenerManager();
        }

        static DownloadDispatcher instance() {
            return SingletonHolder.instance;
        }

        void autoRemoveWhenTaskEnd(int id) {
            dispatcher.addAutoRemoveListenersWhenTaskEnd(id);
        }

        void attachListener(@NonNull DownloadTask task, @NonNull DownloadListener listener) {
            dispatcher.attachListener(task, listener);
        }

        void enqueueTask(@NonNull DownloadTask task, @NonNull DownloadListener listener) {
            dispatcher.enqueueTaskWithUnifiedListener(task, listener);
        }

        private static class SingletonHolder {
            private static final DownloadDispatcher instance = new DownloadDispatcher();
        }
    }
}
