/*
 * Subtracts one, clamped at zero: 5 gives 4, while 0 and -3 give 0.
 */
package frames;

import java.util.function.IntUnaryOperator;

public final class DecrementClamp implements IntUnaryOperator {
    public DecrementClamp() {}

    @Override
    public final int applyAsInt(int i) {
        return Math.max(0, i - 1);
    }
}
