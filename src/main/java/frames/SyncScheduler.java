/*
 * Static helpers that callers reach under this name. The action bar type that some callers also
 * call SyncScheduler is appcompat's ActionBar, which they now name.
 */
package frames;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

public final class SyncScheduler {

    private SyncScheduler() {
    }

    /** Opens the user's mail app with a message to the address, subject and body given. */
    public static void sendEmail(Activity activity, String to, String subject, String body) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + to));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        activity.startActivity(intent);
    }

    /**
     * The about page's feedback entry: opens the mail app with the same subject as the support
     * request (SupportRequestAction), which also names no address.
     */
    public static void launch(Activity activity) {
        sendEmail(activity, "", activity.getString(com.esuper.file.explorer.R.string.et, activity.getString(com.esuper.file.explorer.R.string.d6)), "App Version: 1.5.8_79\n");
    }

    /** Asks the premium verification (PremiumVerifyWorker) to check the stored purchase now. */
    public static void enqueueSync(Context context, ExistingWorkPolicy policy) {
        WorkManager.getInstance(context).enqueueUniqueWork("premium_sync", policy, OneTimeWorkRequest.from(PremiumVerifyWorker.class));
    }

    /** Starts the purchase check again now, in place of one that waits (ActionLambda kind 20's button). */
    public static void start(Activity activity) {
        enqueueSync(activity, ExistingWorkPolicy.REPLACE);
    }

    public static void cancelSync(Context context) {
        WorkManager.getInstance(context).cancelUniqueWork("premium_sync");
    }

    /** A line of the task runner's FINE log: the queue, the event (padded) and the task. */
    public static void log(NamedTask task, PendingQueue queue, String message) {
        java.util.logging.Logger.getLogger("frames.TaskRunner")
                .fine(queue.getName() + " " + String.format("%-22s", message) + ": " + task.name);
    }

    /**
     * A 500 ms animation (after the given delay) that reports its progress to the listener, which
     * moves or resizes the view; the caller adds its end listener and starts it.
     */
    public static AnimatorSet animateView(View view, long startDelay, ValueAnimator.AnimatorUpdateListener listener) {
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setDuration(500L);
        animator.addUpdateListener(listener);
        AnimatorSet set = new AnimatorSet();
        set.setStartDelay(startDelay);
        set.play(animator);
        set.setTarget(view);
        return set;
    }
}
