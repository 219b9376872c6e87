/*
 * StateListener's follow-ups on the main thread (the first commit calls them DispatchRunnable,
 * in forms the shared DispatchRunnable does not have): kinds 3 and 8 open what lifts the limit a
 * task ended on (result code 17) from the request's or the Drive manager's screen; kind 20 says
 * that the task stopped with code 12.
 */
package frames;

import android.content.Context;

import com.esuper.file.explorer.R;

public final class StateRunnable implements Runnable {
    public final StateListener listener;
    public final int kind;

    public StateRunnable(StateListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    public StateRunnable(int kind) {
        this(null, kind);
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                FeatureLauncher.launch((Context) ((RequestContext) listener.target).activity);
                return;
            case 8:
                FeatureLauncher.launch((Context) ((GoogleDriveManager) listener.target).activity);
                return;
            default:
                ToastUtils.show(R.string.a10);
        }
    }
}
