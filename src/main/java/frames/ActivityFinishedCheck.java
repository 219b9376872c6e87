/*
 * Wraps an AppCompatActivity as a Kotlin no-argument function that reports, as a boxed Boolean,
 * whether the activity is finishing or already destroyed.
 */
package frames;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

public final class ActivityFinishedCheck implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final AppCompatActivity activity;

    public ActivityFinishedCheck(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Returns true once finish() has been called or the activity has been destroyed; the value of
     * kind does not change the result.
     */
    @Override
    public final Object invoke() {
        int kind = this.kind;
        Activity activity = this.activity;
        switch (kind) {
            case 0:
                return activity.isFinishing() || activity.isDestroyed();
            default:
                return activity.isFinishing() || activity.isDestroyed();
        }
    }
}
