/*
 * Hands each event that an event-bus key delivers to a screen's handler; kind tells the observing
 * screens apart.
 */
package frames;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class EventObserver<T> implements Observer<T> {
    public final Function1<Object, ?> handler;
    public final int kind;

    @SuppressWarnings("unchecked")
    public EventObserver(Function1<?, ?> handler, int kind) {
        this.handler = (Function1<Object, ?>) handler;
        this.kind = kind;
    }

    @Override
    public void onChanged(T value) {
        handler.invoke(value);
    }
}
