package frames;

/** A handler that a job calls when it is cancelled, as ThreadInterrupter interrupts its thread. */
public abstract class CancelHandlerNode {
    public abstract boolean isParkable();

    public abstract void cancel(Throwable cause);
}
