package frames;

/**
 * The task base under the names that the older file operations use: execute for the work,
 * onProgress for the reports that the work sends (where a paused task waits), pause and resume,
 * and the task's id, name and result.
 */
public class TaskManager extends ProgressController {

    /** The progress, under the name that the file operations use. */
    public final ProgressInfo taskInfo = progress;

    public int taskType;

    public boolean isMove;

    /** Set while the task waits on the user, so that its paused state shows no dialog. */
    public volatile boolean blocked;

    public Object permissionRequest;

    private final Object pauseLock = new Object();

    /** The file task running on the calling thread, or null. */
    public static TaskManager current() {
        ProgressController task = ProgressController.current();
        return task instanceof TaskManager ? (TaskManager) task : null;
    }

    public static TaskManager getCurrent() {
        return current();
    }

    /** The work; false when it failed. */
    public boolean execute() {
        return false;
    }

    @Override
    public boolean doWork() {
        boolean done;
        try {
            done = execute();
        } finally {
            cleanup();
        }
        if (!done && !isCancelled()) {
            onError();
        }
        return done;
    }

    /** Frees what the work held, whatever its outcome. */
    protected void cleanup() {
    }

    /** Called when the work failed; true once the failure was reported. */
    public boolean onError() {
        return false;
    }

    public boolean isRetryable() {
        return true;
    }

    public void start() {
        start(true);
    }

    public void stop() {
        cancel();
        resume();
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public TaskResult getResult() {
        return result;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public void setParentTask(ProgressController parent) {
        this.parent = parent;
    }

    public void setNotifyEnabled(boolean enabled) {
        this.reportProgress = enabled;
    }

    public void setPermissionRequest(Object request) {
        this.permissionRequest = request;
    }

    public boolean canCancel() {
        return cancellable;
    }

    /** The work stops at its next progress report until resume. */
    public void pause() {
        if (canPause() && getState() == STATE_RUNNING) {
            paused = true;
            setState(STATE_PAUSED);
        }
    }

    public void resume() {
        synchronized (pauseLock) {
            if (paused) {
                paused = false;
                pauseLock.notifyAll();
            }
        }
        if (getState() == STATE_PAUSED) {
            setState(STATE_RUNNING);
        }
    }

    /** Also wakes work that waits in a pause, so that it sees the cancel. */
    @Override
    public void onCancelled() {
        super.onCancelled();
        synchronized (pauseLock) {
            pauseLock.notifyAll();
        }
    }

    /** A report of the work: waits while the task is paused, then hands the report on. */
    public void onProgress(int event, Object... param) {
        synchronized (pauseLock) {
            while (paused && !isCancelled()) {
                try {
                    pauseLock.wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    break;
                }
            }
        }
        updateProgress(event, param);
    }

    public void postProgress(int event, Object... param) {
        onProgress(event, param);
    }

    public void updateProgress(int event, Object... param) {
        onEvent(event, param);
    }

    public void updateProgress(ProgressInfo info) {
        publishProgress(info);
    }

    public void notifyProgress(ProgressInfo info) {
        publishProgress(info);
    }

    public void sendMessage(int what, Object obj) {
        onEvent(what, obj);
    }

    /** Records the outcome without ending the task. */
    public void setResult(int code, String message) {
        result.code = code;
        result.message = message;
    }
}
