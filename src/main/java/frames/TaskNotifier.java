package frames;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.selvinex.filemanager.App;

/**
 * Shows a task's progress as a notification while the task runs, so that it can still be followed
 * once its progress dialog is gone; the notification is removed when the task ends or on stop.
 */
public class TaskNotifier implements TaskObserver, TaskListener, TaskProgressListener {
    public final ProgressController controller;
    public final String title;
    public final int notificationId;
    public final NotificationManager manager;

    public TaskNotifier(Activity activity, String title, ProgressController controller, int kind) {
        this.controller = controller;
        this.title = title;
        // One notification per task, so each running task has its own line.
        this.notificationId = kind * 10000 + (int) controller.id;
        this.manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        controller.addStateListener(this);
        controller.addProgressListener(this);
    }

    public TaskNotifier(Activity activity, String title, ProgressController controller) {
        this(activity, title, controller, 0);
    }

    /** Removes the notification of the task with this id (of kind 0), if it shows. */
    public static void cancel(long taskId) {
        NotificationManager manager = (NotificationManager) App.instance.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel((int) taskId);
    }

    /** The task ended with success. */
    protected void onFinished(TaskManager task) {
    }

    /** The task failed or was cancelled. */
    protected void onStopped(TaskManager task) {
    }

    public void dismiss() {
        stop();
    }

    @Override
    public void onProgress(ProgressController controller, ProgressInfo info) {
        NotificationCompat.Builder builder = NotificationChannels.getInstance(App.instance).newBuilder("general_remind");
        builder.setSmallIcon(android.R.drawable.stat_sys_download).setContentTitle(title).setOngoing(true).setOnlyAlertOnce(true);
        if (info.currentName != null) {
            builder.setContentText(info.currentName);
        }
        builder.setProgress(100, info.total > 0 ? (int) (info.current * 100 / info.total) : 0, info.total <= 0);
        manager.notify(notificationId, builder.build());
    }

    @Override
    public void onEvent(ProgressController task, int oldState, int newState) {
        if (newState == ProgressController.STATE_DONE || newState == ProgressController.STATE_FAILED) {
            stop();
            if (task instanceof TaskManager) {
                if (newState == ProgressController.STATE_DONE) {
                    onFinished((TaskManager) task);
                } else {
                    onStopped((TaskManager) task);
                }
            }
        }
    }

    @Override
    public void stop() {
        controller.removeProgressListener(this);
        synchronized (controller.stateListeners) {
            controller.stateListeners.remove(this);
        }
        manager.cancel(notificationId);
    }
}
