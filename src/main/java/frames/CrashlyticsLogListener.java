package frames;

import android.util.Log;

public final class CrashlyticsLogListener implements Callback3 {
    @Override
    public final void onComplete(TaskResult taskResult) {
        Log.isLoggable("FirebaseCrashlytics", 3);
    }
}
