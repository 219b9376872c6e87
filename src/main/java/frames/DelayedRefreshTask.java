/*
 * Timer task that, once MainActivity.instance exists, asks it to refresh
 * with false; otherwise it does nothing.
 */
package frames;

import com.selvinex.filemanager.MainActivity;

import java.util.TimerTask;

public final class DelayedRefreshTask extends TimerTask {

    public DelayedRefreshTask(MainActivity scheduler) {
    }

    @Override
    public final void run() {
        if (MainActivity.instance == null) {
            return;
        }
        MainActivity.getInstance().refresh(false);
    }
}
