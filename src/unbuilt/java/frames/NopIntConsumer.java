/*
 * FailableIntConsumer whose accept forwards each value to the static FailableIntConsumer.a.
 */
package frames;

import org.apache.commons.lang3.function.FailableIntConsumer;

public final class NopIntConsumer implements FailableIntConsumer {
    @Override
    public final void accept(int value) {
        FailableIntConsumer.a(value);
    }
}
