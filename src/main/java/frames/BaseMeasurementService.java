/*
 * A component of the measurement host (the logger, the task queue): it keeps its host and is
 * usable once initialize has run. A component that needs no set-up of its own says so through
 * needsInitialization.
 */
package frames;

import android.os.Looper;

public abstract class BaseMeasurementService {
    public final HostContext host;
    public boolean initialized;

    public BaseMeasurementService(HostContext host) {
        this.host = host;
    }

    public boolean needsInitialization() {
        return true;
    }

    /** Runs once; a second call is a fault of the caller. */
    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        initialized = true;
    }

    public final void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /** Work of the host's components runs on the task queue's worker thread. */
    public void assertWorkerThread() {
        host.taskQueue.assertWorkerThread();
    }

    public boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
