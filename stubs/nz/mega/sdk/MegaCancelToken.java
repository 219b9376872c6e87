/*
 * Stand-in for the Mega SDK's cancel token: a flag that a transfer checks and that cancel() sets.
 */
package nz.mega.sdk;

public class MegaCancelToken {
    private volatile boolean cancelled;

    public static MegaCancelToken createInstance() {
        return new MegaCancelToken();
    }

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
