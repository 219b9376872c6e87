/*
 * Extends MutableValue with postValue and setValue overrides that pass the value straight to the
 * parent.
 */
package frames;

public class ObservableValue<T> extends androidx.lifecycle.LiveData<T> {

    public ObservableValue() {
    }

    public ObservableValue(T value) {
        super(value);
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }
}
