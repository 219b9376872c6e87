package frames;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

/**
 * Opens an app that was just installed from the app's own prompt, after a delay that lets the
 * install settle; source is what the prompt recorded for that package.
 */
public final class DelayedLaunchTask extends AsyncTask<Void, Void, Intent> {
    public final Context context;
    public final String source;
    public final long delayMs;
    public final String packageName;

    public DelayedLaunchTask(Context context, String source, long delayMs, String packageName) {
        this.context = context.getApplicationContext();
        this.source = source;
        this.delayMs = delayMs;
        this.packageName = packageName;
    }

    @Override
    protected Intent doInBackground(Void... params) {
        try {
            Thread.sleep(delayMs);
        } catch (InterruptedException e) {
            return null;
        }
        return context.getPackageManager().getLaunchIntentForPackage(packageName);
    }

    @Override
    protected void onPostExecute(Intent launch) {
        if (launch != null) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(launch);
        }
    }
}
