package frames;

/** Keeps a control from taking a second tap while blocked; DispatchRunnable6 kind 20 lifts the block after a second. */
public final class ClickGuard {
    public volatile boolean blocked;
}
