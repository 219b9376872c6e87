package frames;

/** Releases the wake lock of a manager on a thread of its own. */
public class WakeLockReleaseTask {
    public final Object manager;

    public WakeLockReleaseTask(Object manager) {
        this.manager = manager;
    }
}
