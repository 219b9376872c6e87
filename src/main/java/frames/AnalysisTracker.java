/*
 * The result types one analysis waits for (TaskThread kind 0 builds it per route): each finished
 * type leaves pendingTypes and the trash manager's handler tells the listeners that the results
 * changed.
 */
package frames;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class AnalysisTracker implements AnalysisListener {
    public final TrashManager manager;
    public final Set<Integer> pendingTypes;

    public AnalysisTracker(TrashManager manager, Integer[] types) {
        this.manager = manager;
        this.pendingTypes = new HashSet<>(Arrays.asList(types));
    }

    @Override
    public void notifyState(int type, String path, boolean finished) {
        if (!finished) {
            return;
        }
        synchronized (this) {
            pendingTypes.remove(type);
        }
        // A tracker that an analysis of another path replaced reports nothing.
        if (manager.pendingCallback == this) {
            manager.handler.sendEmptyMessage(type);
        }
    }
}
