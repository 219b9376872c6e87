/*
 * Timer task that, once MainActivity.instance exists, asks the shared RefreshScheduler to refresh
 * with false; otherwise it does nothing.
 */
package frames;

import com.selvinex.filemanager.MainActivity;

import java.util.TimerTask;

public final class DelayedRefreshTask extends TimerTask {

    public DelayedRefreshTask(RefreshScheduler scheduler) {
    }

    @Override
    public final void run() {
        if (MainActivity.instance == null) {
            return;
        }
        RefreshScheduler.instance().refresh(false);
    }
}
