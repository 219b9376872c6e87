package frames;

/**
 * Runs one of two actions on a TaskTarget: mode 0 only sets its done flag, and any other mode
 * calls process.
 */
public final class TargetRunnable implements Runnable {
    public final int mode;
    public final TaskTarget target;

    public TargetRunnable(TaskTarget target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.mode;
        TaskTarget target = this.target;
        switch (i) {
            case 0:
                target.done = true;
                return;
            default:
                target.process();
        }
    }
}
