/*
 * A switch's state change: count 1 when it was turned on, 2 when off; visible when it is the
 * first turning on.
 */
package frames;

public final class ToggleStateEvent implements StateEvent {
    public int count;
    public boolean visible;
}
