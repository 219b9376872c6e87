package frames;

import androidx.core.util.Consumer;

/**
 * A state that is updated on a background thread (TaskRunnable8 kind 22 applies a StateTransform
 * to value) and whose listener hears each new state on the callback handler's thread, where
 * shownValue is what it last heard.
 */
public final class ObservableState {
    public volatile Object value;
    public Object shownValue;
    public final Object callbackHandler;
    public final Consumer listener;

    public ObservableState(Object initial, LooperHandler callbackHandler, Consumer listener) {
        this.value = initial;
        this.shownValue = initial;
        this.callbackHandler = callbackHandler;
        this.listener = listener;
    }
}
