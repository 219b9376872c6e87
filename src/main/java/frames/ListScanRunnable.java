package frames;

import java.util.List;

/**
 * TrashScanner's start on a single processor: kind 0 runs the listed local tasks one after
 * another, kind 1 the cache and residual tasks that the list leaves out.
 */
public final class ListScanRunnable implements Runnable {
    public final TrashScanner scanner;
    public final List tasks;
    public final int kind;

    public ListScanRunnable(TrashScanner scanner, List tasks, int kind) {
        this.scanner = scanner;
        this.tasks = tasks;
        this.kind = kind;
    }

    @Override
    public void run() {
        for (Object task : (List) scanner.localTasks) {
            CleanTask cleanTask = (CleanTask) task;
            if ((kind == 0) == tasks.contains(cleanTask)) {
                cleanTask.start((Integer) scanner.taskProgress.get(cleanTask));
            }
        }
    }
}
