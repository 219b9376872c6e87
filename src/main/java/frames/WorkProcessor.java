package frames;


import java.util.HashMap;
import java.util.Map;

/**
 * WorkManager's processor as the foreground constraint tracking reads it (ActionRunnable2 kind
 * 13): the running workers by work id, read and changed under lock.
 */
public final class WorkProcessor {
    public final Object lock = new Object();
    private final Map<String, androidx.work.impl.e> workers = new HashMap<>();

    /** The running worker of the work id, or null; the caller holds lock. */
    public androidx.work.impl.e findWorker(String id) {
        return workers.get(id);
    }

    public void stopWork(String id) {
        synchronized (lock) {
            workers.remove(id);
        }
    }
}
