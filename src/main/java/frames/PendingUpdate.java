package frames;

/** Hands a finished details task's result to its page on the page's thread (TaskEventHandler kind 3). */
public final class PendingUpdate implements Runnable {
    public final TaskEventHandler handler;
    public final PageDetailsTask task;
    public final int eventType;
    public final String path;

    public PendingUpdate(TaskEventHandler handler, PageDetailsTask task, int eventType, String path) {
        this.handler = handler;
        this.task = task;
        this.eventType = eventType;
        this.path = path;
    }

    @Override
    public void run() {
        BaseFileFragment.applyUpdate((BaseFileFragment) handler.target, task, eventType, path);
    }
}
