/*
 * Applies a fixed choice of static FailableDoubleUnaryOperator helper: d for mode 0 and a for any
 * other mode.
 */
package frames;

import org.apache.commons.lang3.function.FailableDoubleUnaryOperator;

public final class DoubleOperatorAdapter implements FailableDoubleUnaryOperator {
    public final int mode;

    public DoubleOperatorAdapter(int mode) {
        this.mode = mode;
    }

    @Override
    public final double applyAsDouble(double value) {
        switch (mode) {
            case 0:
                return FailableDoubleUnaryOperator.d(value);
            default:
                return FailableDoubleUnaryOperator.a(value);
        }
    }
}
