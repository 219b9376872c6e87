package frames;

import java.util.LinkedList;

public final class PendingQueue extends FeatureBase {
    public final int capacity;
    public int pendingCount;
    public LinkedList queue;
    public String label;

    public PendingQueue(String str, int areaType) {
        super(str);
        this.capacity = areaType;
    }

    public final boolean canRename() {
        return false;
    }

    public final boolean canDelete() {
        return false;
    }
}
