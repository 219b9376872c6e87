/*
 * A command of the session's legacy controllers that applies a setting to the session's player
 * for the controller that sent it (PlayerModeSetter sets the repeat or shuffle mode).
 */
package frames;

public interface PlayerCommand {
    void applyMode(ControllerResult controller);
}
