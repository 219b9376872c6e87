/* Checks that a LockedTaskHost's owner is set up before an action takes the lock (TaskRunnable8 kind 15). */
package frames;

public final class ReadyGuard {
    public volatile boolean ready;

    public void ensureReady() {
        if (!ready) {
            throw new IllegalStateException("Not ready");
        }
    }
}
