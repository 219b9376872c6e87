/*
 * A renderer's event sender (media3 keeps its own private): the listener (owner) that hears the
 * renderer's events, the player's component listener here.
 */
package frames;

public final class EventListenerHolder {
    public final Object owner;

    public EventListenerHolder(Object owner) {
        this.owner = owner;
    }
}
