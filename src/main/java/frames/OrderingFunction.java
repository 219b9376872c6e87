/*
 * The key functions of ChainedExceptions' constructor order, by kind: 8 tells whether a parameter
 * list takes a String, 9 whether it takes a Throwable, 10 gives a constructor's parameter list.
 */
package frames;

import com.google.common.base.Function;

import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.List;

public final class OrderingFunction implements Function {
    public final int kind;

    public OrderingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 8:
                return ((List) input).contains(String.class);
            case 9:
                return ((List) input).contains(Throwable.class);
            case 10:
                return Arrays.asList(((Constructor) input).getParameterTypes());
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
