package frames;

import androidx.lifecycle.Observer;

/** A LiveData observer of values of one type: each value it is told of goes to handle. */
public abstract class LiveDataObserver implements Observer<Object> {
    public final Class type;

    public LiveDataObserver(Class type) {
        this.type = type;
    }

    @Override
    public final void onChanged(Object value) {
        handle(value);
    }

    public abstract void handle(Object value);
}
