/*
 * Delayed task that runs a wrapped Runnable, while DelayedTaskBase keeps the delay and the
 * repeating flag. toString names the runnable's simple class and its identity hash in hex, then
 * the delay, then "Blocking" when repeating or "Non-blocking" otherwise.
 */
package frames;

public final class RunnableTask extends DelayedTaskBase {
    public final Runnable runnable;

    public RunnableTask(Runnable runnable, long delayMs, boolean repeating) {
        super(delayMs, repeating);
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        this.runnable.run();
    }

    @Override
    public final String toString() {
        Runnable task = this.runnable;
        StringBuilder builder = new StringBuilder("Task[");
        builder.append(task.getClass().getSimpleName());
        builder.append('@');
        builder.append(Integer.toHexString(System.identityHashCode(task)));
        builder.append(", ");
        builder.append(this.delayMs);
        builder.append(", ");
        return StringBuilderUtils.appendWithSuffix(builder, this.repeating ? "Blocking" : "Non-blocking", ']');
    }
}
