package frames;

/**
 * How a task ended: a result code (1 is success), an error code (0 is none), a message and the
 * data that the task left (often an OperationResult). Loaders that try a list of sources in turn
 * also carry their owner and the index of the source being tried.
 */
public class TaskResult {

    public int code;

    public int errorCode;

    public String message;

    public Object data;

    public boolean success;

    public final Object owner;

    public final int index;

    public final int kind;

    public TaskResult() {
        this(null, 0, 0);
    }

    public TaskResult(Object owner, int kind) {
        this(owner, 0, kind);
    }

    public TaskResult(Object owner, int index, int kind) {
        this.owner = owner;
        this.index = index;
        this.kind = kind;
    }

    /** The data of a failure that the progress dialog reports: its message and its cause. */
    public static class LogEvent {
        public String message;
        public Exception exception;
    }
}
