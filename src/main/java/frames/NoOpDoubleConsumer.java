/*
 * Drops each accepted double, as FailableDoubleConsumer.nop() does.
 */
package frames;

import org.apache.commons.lang3.function.FailableDoubleConsumer;

public final class NoOpDoubleConsumer implements FailableDoubleConsumer {
    @Override
    public final void accept(double d) {
        // FailableDoubleConsumer.nop(): the value is dropped.
    }
}
