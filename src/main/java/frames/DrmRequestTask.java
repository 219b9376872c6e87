package frames;

/** One request that a DRM session's handler sends: its load id, retry rule, start time and request. */
public final class DrmRequestTask {
    public final long taskId;
    public final boolean allowRetry;
    public final long startTimeMs;
    public final Object request;
    public int errorCount;

    public DrmRequestTask(long taskId, boolean allowRetry, long startTimeMs, Object request) {
        this.taskId = taskId;
        this.allowRetry = allowRetry;
        this.startTimeMs = startTimeMs;
        this.request = request;
    }
}
