/*
 * One change of a watched state, with the listener type that hears of it.
 */
package frames;

public final class StateChange {
    public final int state;
    public final Object value;

    public StateChange(int state, Object value) {
        this.state = state;
        this.value = value;
    }

    public interface Listener {
        /** fromUser tells a change the user made from one the program made. */
        void onChanged(StateChange change, boolean fromUser);
    }
}
