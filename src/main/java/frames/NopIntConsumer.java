/*
 * FailableIntConsumer whose accept drops each value, as FailableIntConsumer.nop() does.
 */
package frames;

import org.apache.commons.lang3.function.FailableIntConsumer;

public final class NopIntConsumer implements FailableIntConsumer {
    @Override
    public final void accept(int value) {
        // FailableIntConsumer.nop(): the value is dropped.
    }
}
