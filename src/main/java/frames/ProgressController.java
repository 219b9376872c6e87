package frames;

import android.os.ConditionVariable;
import android.os.Handler;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A long file task that a progress dialog or notification follows: it runs doWork on its own
 * thread or the caller's, moves through its states (0 new, 2 running, 3 paused, 4 done, 5 failed)
 * and tells its state listeners of each move, publishes its progress, and ends with a result
 * (code 1 for success).
 */
public abstract class ProgressController {

    public static final int STATE_RUNNING = 2;

    public static final int STATE_PAUSED = 3;

    public static final int STATE_DONE = 4;

    public static final int STATE_FAILED = 5;

    private static final AtomicLong NEXT_ID = new AtomicLong();

    /** The task whose work runs on the calling thread. */
    private static final ThreadLocal<ProgressController> RUNNING = new ThreadLocal<>();

    public final long id = NEXT_ID.incrementAndGet();

    public int taskId;

    public String name;

    public String title;

    public final ProgressInfo progress = new ProgressInfo();

    /** The same progress, under the name that the dialogs read. */
    public final ProgressInfo info = progress;

    /** The progress last published, null until the first. */
    public ProgressInfo lastProgress;

    public final TaskResult result = new TaskResult();

    public final ArrayList<TaskListener> stateListeners = new ArrayList<>();

    /** Told of each progress published, such as a dialog's preview. */
    public final ArrayList<TaskProgressListener> progressListeners = new ArrayList<>();

    /** Listeners waiting for the task to start. */
    public final ArrayList listeners = new ArrayList();

    public TaskListener callback;

    public Object actionAdapter;

    /** Receives the messages that the task posts: progress (what 0) and found items. */
    public Handler progressHandler;

    /** The task that runs this one as a step of its own. */
    public ProgressController parent;

    public boolean reportProgress = true;

    public volatile boolean paused;

    public boolean cancellable = true;

    /** Opened once the media scanner has caught up with the task's changes. */
    public final ConditionVariable scanFinished = new ConditionVariable();

    private final JSONObject params = new JSONObject();

    private volatile boolean cancelled;

    private volatile int state;

    /** The task running on the calling thread, or null outside any task. */
    public static ProgressController current() {
        return RUNNING.get();
    }

    public static ProgressController getInstance() {
        return current();
    }

    /** The work itself; false when it failed. */
    public abstract boolean doWork();

    /** Runs the task on a new thread, or on the calling one when async is false. */
    public void start(boolean async) {
        if (async) {
            new Thread(this::run, title != null ? title : "ProgressController").start();
        } else {
            run();
        }
    }

    public void startProgress() {
        start(true);
    }

    private void run() {
        setState(STATE_RUNNING);
        ProgressController outer = RUNNING.get();
        RUNNING.set(this);
        TaskTracker.activeTasks.add(this);
        boolean done;
        try {
            done = doWork();
        } catch (RuntimeException e) {
            result.data = e;
            result.message = e.getMessage();
            done = false;
        } finally {
            RUNNING.set(outer);
            TaskTracker.activeTasks.remove(this);
        }
        if (done && !cancelled) {
            result.code = 1;
            setState(STATE_DONE);
        } else if (state != STATE_DONE) {
            setState(STATE_FAILED);
        }
        onFinish();
    }

    /** Called once the work has ended, whatever the outcome. */
    public void onFinish() {
    }

    public int getState() {
        return state;
    }

    public int getStatus() {
        return state;
    }

    public void setState(int newState) {
        int oldState = state;
        if (oldState == newState) {
            return;
        }
        state = newState;
        ArrayList<TaskListener> told;
        synchronized (stateListeners) {
            told = new ArrayList<>(stateListeners);
        }
        if (callback != null && !told.contains(callback)) {
            told.add(callback);
        }
        for (TaskListener listener : told) {
            listener.onEvent(this, oldState, newState);
        }
    }

    public void addStateListener(TaskListener listener) {
        synchronized (stateListeners) {
            if (!stateListeners.contains(listener)) {
                stateListeners.add(listener);
            }
        }
    }

    public void removeStateListener(TaskListener listener) {
        synchronized (stateListeners) {
            stateListeners.remove(listener);
        }
    }

    public void addListener(TaskListener listener) {
        addStateListener(listener);
    }

    public void setCallback(TaskListener callback) {
        this.callback = callback;
    }

    public void setTitle(String title) {
        this.title = title;
        progress.title = title;
    }

    public void setCancellable(boolean cancellable) {
        this.cancellable = cancellable;
        progress.cancelable = cancellable;
    }

    public boolean canPause() {
        return false;
    }

    public boolean canRunInBackground() {
        return false;
    }

    /** Whether the task is not running (any state but STATE_RUNNING). */
    public boolean isCompleted() {
        return state != STATE_RUNNING;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    /** Asks the work to stop; doWork sees it through isCancelled. */
    public void cancel() {
        onCancelled();
    }

    public void onCancelled() {
        cancelled = true;
    }

    /** Ends the task as failed with the given code and message. */
    public void finishWith(int code, String message) {
        result.code = code;
        result.message = message;
        setState(STATE_FAILED);
    }

    /** The task's parameters, such as its source and target paths and its times. */
    public JSONObject getParams() {
        return params;
    }

    public void putTime(long time, String key) {
        try {
            params.put(key, time);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Hands an event of the work, such as an item found (11), to the progress handler. */
    public void post(int what, Object item) {
        onEvent(what, item);
    }

    public void onEvent(int event, Object... args) {
        Handler handler = progressHandler;
        if (handler != null) {
            handler.obtainMessage(event, args.length == 1 ? args[0] : args).sendToTarget();
        }
    }

    /** Values handed along with the task, by their class (a file task's ReportInfo). */
    public final java.util.HashMap<Class, Object> extras = new java.util.HashMap<>();

    public Object getExtra(Class key) {
        return extras.get(key);
    }

    public void addProgressListener(TaskProgressListener listener) {
        synchronized (progressListeners) {
            if (!progressListeners.contains(listener)) {
                progressListeners.add(listener);
            }
        }
    }

    public void removeProgressListener(TaskProgressListener listener) {
        synchronized (progressListeners) {
            progressListeners.remove(listener);
        }
    }

    public void publishProgress(ProgressInfo info) {
        lastProgress = info;
        ArrayList<TaskProgressListener> told;
        synchronized (progressListeners) {
            told = new ArrayList<>(progressListeners);
        }
        for (TaskProgressListener listener : told) {
            listener.onProgress(this, info);
        }
        if (reportProgress && progressHandler != null) {
            progressHandler.obtainMessage(0, info).sendToTarget();
        }
    }

    /** A transfer's totals (event 9): all its bytes and those moved so far, then published. */
    public void reportProgress(int event, long total, long transferred) {
        progress.total = total;
        progress.totalBytes = total;
        progress.current = transferred;
        progress.transferred = transferred;
        publishProgress(progress);
    }

    /** The bytes a transfer moved since its last update (event 2), with what it is doing, then published. */
    public void reportDelta(int event, long delta, String message) {
        progress.processedBytes += delta;
        progress.message = message;
        publishProgress(progress);
    }
}
