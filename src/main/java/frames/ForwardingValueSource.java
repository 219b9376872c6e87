/*
 * Wraps a ConfigSource with a callback, always keeping the innermost source as target.
 */
package frames;

@SuppressWarnings("ALL")
public final class ForwardingValueSource implements ConfigSource {

    public final kotlin.jvm.functions.Function1 callback;
    public final ConfigSource target;

    public ForwardingValueSource(ConfigSource source, kotlin.jvm.functions.Function1 callback) {
        // Calling getClass throws NullPointerException on a null source.
        source.getClass();
        this.callback = callback;
        // Unwraps one wrapper layer so wrapping a wrapper doesn't nest targets.
        this.target = source instanceof ForwardingValueSource fvs ? fvs.target : source;
    }
}
