package frames;

/**
 * A runnable whose work its kind picks. Kind 13 is the callback that a SurfaceSyncGroup runs once
 * the root surface it added has synced (SurfaceSyncController): the change is drawn by then, so
 * nothing is left to do. Kind 12 ends the loading dialog of a drive sign-in.
 */
public final class StartupTask implements Runnable {
    public final int kind;

    public StartupTask(int kind) {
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
            default:
                throw new IllegalStateException("StartupTask kind " + kind);
        }
    }
}
