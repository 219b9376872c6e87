/*
 * A controller's request that runs on the session's player (PlayerCommandHandler seeks to or
 * removes an item).
 */
package frames;

public interface PlayerOperation {
    void apply(PlayerSession session, ControllerResult result);
}
