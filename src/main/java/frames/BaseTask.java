package frames;

/**
 * A file job that reports to a handler on the UI thread (FileTask): the handler it posts its
 * questions and progress to, and whether it was cancelled.
 */
public class BaseTask {
    public final ProgressHandler handler;
    public volatile boolean cancelled;

    public BaseTask(ProgressHandler handler) {
        this.handler = handler;
    }

    public boolean isCancel() {
        return cancelled;
    }

    public void cancel() {
        cancelled = true;
    }
}
