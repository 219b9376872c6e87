package frames;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** Hands each value that a LiveData publishes to a function; kind tells the observing screens apart. */
public final class ObserverAdapter implements Observer<Object> {
    public final Function1<Object, ?> function;
    public final int kind;

    @SuppressWarnings("unchecked")
    public ObserverAdapter(Function1<?, ?> function, int kind) {
        this.function = (Function1<Object, ?>) function;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        function.invoke(value);
    }
}
