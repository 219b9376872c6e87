package frames;

/**
 * Runs the task that a CallbackRunnable hands it.
 */
public interface TaskHost {
    void runTask();
}
