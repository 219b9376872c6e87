/*
 * Completion listener whose onComplete only asks whether the FirebaseCrashlytics tag is loggable
 * at level 3 and ignores the answer.
 */
package frames;

import android.util.Log;

public final class CrashlyticsLogListener implements TaskCompleteListener {
    @Override
    public final void onComplete(TaskResult taskResult) {
        // Level 3 is Log.DEBUG.
        Log.isLoggable("FirebaseCrashlytics", 3);
    }
}
