/*
 * The requests one owner tracks (TaskDrainer restarts them): all of them, and those held back while
 * paused.
 */
package frames;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

public final class PendingRequests {
    /** Weakly held, so a request that nothing else keeps drops out. */
    public final Set requests = Collections.newSetFromMap(new WeakHashMap());
    public final Set pending = new HashSet();
    public boolean paused;
}
