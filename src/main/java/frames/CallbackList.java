/*
 * The listeners of a state, such as the hotspot state that WifiApStateMonitor follows.
 */
package frames;

import java.util.ArrayList;

public final class CallbackList extends ArrayList {
    public CallbackList(int initialCapacity) {
        super(initialCapacity);
    }
}
