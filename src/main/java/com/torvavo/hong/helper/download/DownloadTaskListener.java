/*
 * Tracks one okdownload task for DownloadManager and mirrors its state in a notification. The
 * expected order is setPendingIntent, then initNotification, which builds the notification with
 * that intent, then the task's callbacks. taskStart shows an indeterminate bar, and connected and
 * progress update a 0 to 100 bar. taskEnd hops to the main thread to post the final state,
 * unregister from the manager, record a completed file and install it. appExit sets the appExiting
 * flag, which makes later callbacks remove the notification and skip the install; an attached
 * taskEndRunnable runs last.
 */
package com.torvavo.hong.helper.download;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.zhibo8.socialize.utils.CommonUtils;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener1;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;
import com.torvavo.hong.R;

/**
 * Listener of one download: shows its progress in a notification whose tap sends the cancel
 * intent, and at the end records the file, installs a completed APK and leaves the notification
 * with the result.
 */
public class DownloadTaskListener extends DownloadListener1 {
    /**
     * The channel id shared by every download notification; initNotification creates that channel
     * with low importance, so updates make no sound.
     */
    private static final String CHANNEL_ID = "download";

    private Context context;
    private NotificationManager notificationManager;
    private NotificationCompat.Builder builder;
    private PendingIntent pendingIntent;
    /**
     * Optional. releaseTaskEndRunnable sets it to null, and onTaskEnd checks for null before
     * running it.
     */
    private Runnable taskEndRunnable;
    private String url;
    private String filename;
    /**
     * The last percent posted. Starting at -1 lets the first real value, even 0, trigger an
     * update.
     */
    private int lastPercent = -1;
    // Set by appExit: the cancel that follows removes the notification instead of updating it.
    private volatile boolean appExiting;

    public DownloadTaskListener(Context context) {
        this.context = context;
        // Looked up once; every notify and cancel below goes through this manager.
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Runs on the main thread after the task has ended.
     */
    public void attachTaskEndRunnable(Runnable taskEndRunnable) {
        // Replaces any earlier runnable; only one is kept.
        this.taskEndRunnable = taskEndRunnable;
    }

    public void releaseTaskEndRunnable() {
        taskEndRunnable = null;
    }

    /**
     * Must come before initNotification, which copies pendingIntent into the builder; a later call
     * leaves the notification's content intent as it was.
     */
    public void setPendingIntent(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Builds the notification; it shows once the task starts, under the task id.
     */
    public void initNotification(String filename) {
        this.filename = filename;
        // Channels exist only from Android O (API 26). Creating one with an existing id only
        // updates its name, so each download can make this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.download_channel_name), NotificationManager.IMPORTANCE_LOW));
        }
        // Stays ongoing until taskEnd, and setOnlyAlertOnce keeps repeated progress updates from
        // alerting again. Nothing is posted until taskStart, which needs this builder to exist.
        builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(filename)
                .setContentIntent(pendingIntent)
                .setOnlyAlertOnce(true)
                .setOngoing(true);
    }

    /**
     * Called before the task is cancelled on exit: its notification goes away.
     */
    public void appExit(int taskId) {
        // The flag is set before the cancel, so a later progress call or onTaskEnd sees it and
        // does not bring the notification back.
        appExiting = true;
        notificationManager.cancel(taskId);
    }

    @Override
    public void taskStart(@NonNull DownloadTask task, @NonNull Listener1Assist.Listener1Model model) {
        // The total length is not known yet, so the bar starts indeterminate.
        builder.setProgress(0, 0, true);
        // The task id doubles as the notification id, which is why appExit and onTaskEnd cancel by
        // that id.
        notificationManager.notify(task.getId(), builder.build());
    }

    /**
     * Nothing is shown on retry; the bar keeps its last state.
     */
    @Override
    public void retry(@NonNull DownloadTask task, @NonNull ResumeFailedCause cause) {
    }

    @Override
    public void connected(@NonNull DownloadTask task, int blockCount, long currentOffset, long totalLength) {
        // Reuses progress so a resumed task shows its existing offset at once, e.g. 30 MB of 60 MB
        // shows 50.
        progress(task, currentOffset, totalLength);
    }

    @Override
    public void progress(@NonNull DownloadTask task, long currentOffset, long totalLength) {
        // A length of 0 or less would divide by zero, so the indeterminate bar from taskStart
        // stays until a real length arrives.
        if (totalLength <= 0) {
            return;
        }
        // Updated only when the whole percent changes.
        int percent = (int) (currentOffset * 100 / totalLength);
        // Multiplying before dividing keeps whole percents: 512 of 2048 bytes gives 51200 / 2048 =
        // 25, and the long product avoids int overflow on large files. The update is skipped while
        // exiting, so a cancelled notification is not reposted.
        if (percent != lastPercent && !appExiting) {
            lastPercent = percent;
            builder.setProgress(100, percent, false)
                    .setContentText(context.getString(R.string.download_notify_progress, percent));
            notificationManager.notify(task.getId(), builder.build());
        }
    }

    /**
     * task and cause are final so the posted Runnable can capture them; realCause and model go
     * unused.
     */
    @Override
    public void taskEnd(@NonNull final DownloadTask task, @NonNull final EndCause cause, @Nullable Exception realCause,
                        @NonNull Listener1Assist.Listener1Model model) {
        // The manager's maps are used on the main thread, so the end is handled there.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                onTaskEnd(task, cause);
            }
        });
    }

    private void onTaskEnd(DownloadTask task, EndCause cause) {
        // Unregistering happens for every end cause: completed, cancelled or failed.
        DownloadManager manager = DownloadManager.getInstance(context);
        manager.removeListenter(this);
        if (appExiting) {
            // On exit the notification is removed instead of showing a result, even if appExit
            // already cancelled it; a second cancel of the same id does nothing.
            notificationManager.cancel(task.getId());
        } else {
            int text;
            // Any other cause, such as ERROR or FILE_BUSY, falls through to the failed text.
            if (cause == EndCause.COMPLETED) {
                text = R.string.download_notify_completed;
            } else if (cause == EndCause.CANCELED) {
                text = R.string.download_notify_canceled;
            } else {
                text = R.string.download_notify_failed;
            }
            // Only COMPLETED gets the done icon; cancel and failure both get the error icon.
            // Clearing ongoing and setting auto-cancel lets the user swipe the notification away,
            // and it disappears on tap.
            builder.setSmallIcon(cause == EndCause.COMPLETED ? android.R.drawable.stat_sys_download_done : android.R.drawable.stat_notify_error)
                    .setProgress(0, 0, false)
                    .setContentText(context.getString(text))
                    .setOngoing(false)
                    .setAutoCancel(true);
            // Posted under the same id, so it replaces the progress notification.
            notificationManager.notify(task.getId(), builder.build());
        }
        if (cause == EndCause.COMPLETED) {
            // The file is recorded even during exit, so the manager still learns of it; only the
            // install is skipped then.
            manager.completedDownload(filename);
            if (!appExiting) {
                CommonUtils.installApk(context, task.getFile());
            }
        }
        // Runs last, on the main thread, after the notification and manager work; a released
        // runnable is null and skipped.
        if (taskEndRunnable != null) {
            taskEndRunnable.run();
        }
    }
}
