package frames;

import java.util.ArrayList;
import java.util.LinkedList;

public final class PendingQueue extends FeatureBase {
    public final int capacity;
    public int pendingCount;
    public LinkedList queue;
    public String label;
    /** The task runner's view of this queue: the task running now, and those waiting by start time. */
    public NamedTask activeTask;
    public boolean cancelPending;
    public boolean shutdown;
    public final ArrayList<NamedTask> futureTasks = new ArrayList<>();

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

    /**
     * Puts the task among the waiting ones at now + delay, in start-time order; a task already
     * waiting keeps the earlier of its two times unless recurring. True when it is first in line.
     */
    public final boolean reschedule(NamedTask task, long delayNanos, boolean recurring) {
        if (task.queue == null) {
            task.queue = this;
        }
        long now = System.nanoTime();
        long executeAt = now + delayNanos;
        int existing = futureTasks.indexOf(task);
        if (existing != -1) {
            if (task.lastRunTime <= executeAt && !recurring) {
                return false;
            }
            futureTasks.remove(existing);
        }
        task.lastRunTime = executeAt;
        int index = futureTasks.size();
        for (int i = 0; i < futureTasks.size(); i++) {
            if (futureTasks.get(i).lastRunTime - now > delayNanos) {
                index = i;
                break;
            }
        }
        futureTasks.add(index, task);
        return index == 0;
    }

    /** Marks a running daemon task to be dropped after its run and drops the waiting daemon tasks. */
    public final boolean cancelAll() {
        if (activeTask != null && activeTask.isDaemon) {
            cancelPending = true;
        }
        boolean removed = false;
        for (int i = futureTasks.size() - 1; i >= 0; i--) {
            if (futureTasks.get(i).isDaemon) {
                futureTasks.remove(i);
                removed = true;
            }
        }
        return removed;
    }
}
