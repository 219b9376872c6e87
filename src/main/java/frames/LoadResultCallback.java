package frames;

/** Gets what a load produced: the load's kind, its result, and whether it was cancelled. */
public interface LoadResultCallback {
    void onResult(int kind, Object result, boolean cancelled);
}
