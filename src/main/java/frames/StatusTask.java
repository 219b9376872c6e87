package frames;

import android.os.Handler;

/**
 * A task whose status a worker sets (200 when done) before it tells the handler; update records
 * when that status last changed.
 */
public final class StatusTask {
    public final Handler handler;
    public int status;
    public long updatedAt;

    public StatusTask(Handler handler) {
        this.handler = handler;
    }

    public void update() {
        updatedAt = System.currentTimeMillis();
    }
}
