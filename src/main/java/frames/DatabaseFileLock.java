package frames;

import java.util.HashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The exclusive lock on one database file while it is opened: a thread lock shared by every
 * opener of the same path, and, when asked for, the lock between processes.
 */
public final class DatabaseFileLock {
    private static final HashMap<String, ReentrantLock> THREAD_LOCKS = new HashMap<>();

    public final ReentrantLock a;
    public final ProcessFileLock b;

    public DatabaseFileLock(String fileName, boolean processLock) {
        synchronized (THREAD_LOCKS) {
            ReentrantLock lock = THREAD_LOCKS.get(fileName);
            if (lock == null) {
                lock = new ReentrantLock();
                THREAD_LOCKS.put(fileName, lock);
            }
            this.a = lock;
        }
        this.b = processLock ? new ProcessFileLock(fileName) : null;
    }
}
