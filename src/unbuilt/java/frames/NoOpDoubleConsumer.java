/*
 * Forwards each accepted double unchanged to the static FailableDoubleConsumer.a.
 */
package frames;

import org.apache.commons.lang3.function.FailableDoubleConsumer;

public final class NoOpDoubleConsumer implements FailableDoubleConsumer {
    @Override
    public final void accept(double d) {
        FailableDoubleConsumer.a(d);
    }
}
