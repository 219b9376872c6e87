/*
 * A controller's request that puts media items into the session's playlist at a position
 * (PlayerCommandHandler adds or replaces them).
 */
package frames;

import java.util.List;

public interface IndexedPlayerOperation {
    void applyItems(PlayerSession session, ControllerResult result, List items);
}
