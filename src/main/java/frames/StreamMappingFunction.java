/*
 * Wraps a function and post-processes its result by mode. Modes 0 and 2 return the result after a
 * null check; mode 1 and every other mode treat it as a Stream and attach a PeekConsumer.
 */
package frames;

import java.util.function.Function;
import java.util.stream.Stream;

public final class StreamMappingFunction implements Function {
    public final int mode;
    public final Function function;

    public StreamMappingFunction(Function function, int mode) {
        this.mode = mode;
        this.function = function;
    }

    @Override // java.util.function.Function
    public Object apply(Object obj) {
        switch (this.mode) {
            case 0: {
                Object result = this.function.apply(obj);
                // getClass on a null result throws NullPointerException, so a null from the
                // wrapped function fails here.
                result.getClass();
                return result;
            }
            case 1:
                // peek is lazy, so the consumer runs only as the returned stream is consumed.
                return ((Stream) this.function.apply(obj)).peek(new PeekConsumer(0));
            case 2: {
                Object result = this.function.apply(obj);
                result.getClass();
                return result;
            }
            default:
                return ((Stream) this.function.apply(obj)).peek(new PeekConsumer(0));
        }
    }
}
