/*
 * A Guava Function picked by kind. Kind 6 is the step SwitchCallable kind 16 chains after the ad
 * SDK's app info tracker: it hands the tracker's result on.
 */
package frames;

import com.google.common.base.Function;

public final class IndexedFunction implements Function {
    public final Object target;
    public final int kind;

    public IndexedFunction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        if (kind == 6) {
            return input;
        }
        throw new IllegalStateException("IndexedFunction kind " + kind);
    }
}
