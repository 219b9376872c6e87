/*
 * Coroutine context element that carries the object passed to its constructor under one static
 * key. Each CoroutineContext operation is delegated to CoroutineContextUtils with this element as
 * an argument.
 */
package frames;

public final class RoomContextElement implements ContextElement {
    /**
     * Created once, so getKey returns the same key object for every instance.
     */
    public static final CodecFactory KEY = new CodecFactory(19);
    public final androidx.room.coroutines.c connection;

    public RoomContextElement(androidx.room.coroutines.c connection) {
        this.connection = connection;
    }

    @Override // frames.CoroutineContext
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        // The given context goes first and this element second.
        return CoroutineContextUtils.plus(coroutineContext, this);
    }

    @Override // frames.ContextElement, frames.CoroutineContext
    public final Object fold(Object obj, kotlin.jvm.functions.Function2 biFunction2) {
        // Folding starts from obj and applies the function with this element.
        return CoroutineContextUtils.fold(this, obj, biFunction2);
    }

    @Override // frames.CoroutineContext
    public final CoroutineContext minusKey(ConfigSource configSource) {
        return CoroutineContextUtils.minusKey(this, configSource);
    }

    @Override // frames.ContextElement, frames.CoroutineContext
    public final ContextElement get(ConfigSource configSource) {
        return CoroutineContextUtils.get(this, configSource);
    }

    @Override // frames.ContextElement
    public final ConfigSource getKey() {
        return KEY;
    }
}
