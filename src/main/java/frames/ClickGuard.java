package frames;

/** Keeps a control from taking a second tap while blocked; DispatchRunnable6 kind 20 lifts the block after a second. */
public final class ClickGuard {
    public volatile boolean blocked;

    /** True when the tap may go on; the guard is then blocked until lifted. */
    public boolean tryPass() {
        if (blocked) {
            return false;
        }
        blocked = true;
        return true;
    }
}
