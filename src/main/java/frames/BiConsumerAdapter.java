/*
 * Adapts a two-argument call into a timed Object.wait or Thread.join on target, chosen by the kind
 * fixed at construction. first must be a Long of milliseconds and second an Integer of
 * nanoseconds. Any throwable, including InterruptedException, leaves accept unwrapped through
 * rethrow.
 */
package frames;

import org.apache.commons.lang3.function.FailableBiConsumer;

public final class BiConsumerAdapter implements FailableBiConsumer {
    public final int kind;
    public final Object target;

    public BiConsumerAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // org.apache.commons.lang3.function.FailableBiConsumer
    public final void accept(Object first, Object second) {
        try {
            int kind = this.kind;
            Object target = this.target;
            switch (kind) {
                case 0:
                    // Kind 0 waits on target's monitor, which the calling thread must already own
                    // or Object.wait throws IllegalMonitorStateException.
                    target.wait(((Long) first).longValue(), ((Integer) second).intValue());
                    return;
                default:
                    ((Thread) target).join(((Long) first).longValue(), ((Integer) second).intValue());
                    return;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
