/*
 * Posted to the main thread after FileCacheManager's rows change: code 1 after the selection was
 * recomputed, code 2 after a group was opened or closed. It ends that step and redraws the rows.
 */
package frames;

public final class CacheTask implements Runnable {
    public final FileCacheManager manager;
    public final int code;

    public CacheTask(FileCacheManager manager, int code) {
        this.manager = manager;
        this.code = code;
    }

    @Override
    public void run() {
        if (code == 2) {
            manager.busy = false;
        } else {
            manager.loading = false;
        }
        manager.notifyDataSetChanged();
    }
}
