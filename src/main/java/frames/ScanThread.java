package frames;

/** Kind 6: TrashScanner's parallel start of the local task at index arg, with its share. */
public final class ScanThread implements Runnable {
    public final Object target;
    public final Object arg;
    public final int kind;

    public ScanThread(Object target, Object arg, int kind) {
        this.target = target;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6:
                TrashScanner scanner = (TrashScanner) target;
                CleanTask task = (CleanTask) scanner.localTasks.get((Integer) arg);
                task.start((Integer) scanner.taskProgress.get(task));
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
