/*
 * Stand-in for Play services measurement's batch writer (RunnableDispatcher kind 28 flushes it when
 * it holds events): the events wait on the device and a flush only drops them; nothing is uploaded.
 */
package frames;

import android.util.Log;

import java.util.ArrayList;

public final class BatchWriter {
    /** The lock that makes the check and the flush one step for every writer. */
    public static final Object LOCK = new Object();

    public final ArrayList<Object> pending = new ArrayList<>();

    public boolean needsFlush() {
        return !pending.isEmpty();
    }

    public void flush(int reason) {
        Log.d("BatchWriter", "dropping " + pending.size() + " events, reason " + reason);
        pending.clear();
    }
}
