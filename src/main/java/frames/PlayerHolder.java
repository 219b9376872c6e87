/*
 * Holds a document view whose control DispatchRunnable2 kind 20 sends its events to.
 */
package frames;

public final class PlayerHolder {
    public final ControlProvider player;

    public PlayerHolder(ControlProvider player) {
        this.player = player;
    }
}
