/*
 * Stand-in for the Cast SDK's internal future of a task (Play services' copy of a trusted future):
 * it holds the value or failure set on it once, and complete wakes any thread waiting on it.
 */
package frames;

public abstract class TrustedTaskFuture {
    /** The value, or the Cast SDK's failure holder; null while the task runs. */
    public volatile Object value;

    /** What the task is, for its toString. */
    public String describe() {
        return null;
    }

    public static void complete(TrustedTaskFuture future) {
        synchronized (future) {
            future.notifyAll();
        }
    }
}
