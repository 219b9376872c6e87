package frames;

/**
 * A runnable whose work its kind picks. Kind 13 is the callback that a SurfaceSyncGroup runs once
 * the root surface it added has synced (SurfaceSyncController): the change is drawn by then, so
 * nothing is left to do. Kind 12 ends the loading dialog of a drive sign-in. Kinds 1 and 8 tell an
 * Iadb session callback that the server's state came (IadbBinderStub).
 */
public final class StartupTask implements Runnable {
    public final int kind;
    /** The Iadb session callback that kinds 1 and 8 tell of the server's state. */
    public final IadbSessionCallback sessionCallback;

    public StartupTask(int kind) {
        this(null, kind);
    }

    public StartupTask(IadbSessionCallback sessionCallback, int kind) {
        this.sessionCallback = sessionCallback;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 12:
                // A drive account was signed in: the loading dialog ends.
                MainThreadUtil.clearPending();
                return;
            case 13:
                return;
            case 1:
            case 8:
                // IadbBinderStub got the Iadb server's state: on the main thread (1) or posted
                // there (8), the session callback hears of it.
                sessionCallback.onBinderReceived();
                return;
            default:
                throw new IllegalStateException("StartupTask kind " + kind);
        }
    }
}
