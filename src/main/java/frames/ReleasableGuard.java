/*
 * Volatile released flag; the check reports an illegal state once released is true.
 */
package frames;

public final class ReleasableGuard {
    public volatile boolean released;

    public final void ensureNotReleased() {
        if (this.released) {
            ErrorLogger.illegalState("Already released");
        }
    }
}
