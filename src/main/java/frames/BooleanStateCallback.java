/*
 * Receives a boolean state change as the previous value followed by the new one.
 */
package frames;

public interface BooleanStateCallback {
    void onStateChanged(boolean oldState, boolean newState);
}
