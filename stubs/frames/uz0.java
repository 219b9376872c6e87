/*
 * Stand-in for the crash reporting SDK's data collection arbiter (Firebase): the task that completes
 * when sending reports is allowed.
 */
package frames;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class uz0 {
    public final Object g = new TaskCompletionSource();
}
