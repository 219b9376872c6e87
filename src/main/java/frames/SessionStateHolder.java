/*
 * Holds a cast session's state for the callback that takes the launchApplication result
 * (MultiCallback.onComplete).
 */
package frames;

public final class SessionStateHolder {
    public Object sessionState;

    public SessionStateHolder(Object sessionState) {
        this.sessionState = sessionState;
    }
}
