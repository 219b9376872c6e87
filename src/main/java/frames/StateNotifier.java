package frames;

/** Tells an ObservableState's listener of a new state, on the callback handler's thread. */
public final class StateNotifier implements Runnable {
    public final ObservableState state;
    public final Object newValue;
    public final int kind;

    public StateNotifier(ObservableState state, Object newValue, int kind) {
        this.state = state;
        this.newValue = newValue;
        this.kind = kind;
    }

    @Override
    public void run() {
        state.shownValue = newValue;
        state.listener.accept(newValue);
    }
}
