/*
 * Checks each element of a stream as it passes (StreamMappingFunction peeks with it): kind 0
 * rejects a null element with NullPointerException, as the function's own result is checked.
 */
package frames;

import java.util.Objects;
import java.util.function.Consumer;

public final class PeekConsumer implements Consumer {
    public final int kind;

    public PeekConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object element) {
        Objects.requireNonNull(element);
    }
}
