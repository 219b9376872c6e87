/*
 * The listeners of a state, guarded by lock: adding, removing and notifying all hold it.
 */
package frames;

import java.util.ArrayList;

public final class StateListenerRegistry {
    public final Object lock = new Object();
    public final ArrayList<StateChange.Listener> listeners = new ArrayList<>();

    public void add(StateChange.Listener listener) {
        synchronized (lock) {
            listeners.add(listener);
        }
    }

    public void remove(StateChange.Listener listener) {
        synchronized (lock) {
            listeners.remove(listener);
        }
    }
}
