/* Hears a StateNode's state (MultiTaskRunnable kind 0). */
package frames;

public interface StateEventListener {
    void onEvent(Object state);
}
