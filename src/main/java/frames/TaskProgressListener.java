package frames;

/**
 * Told of each progress that a ProgressController publishes (a progress dialog's preview).
 */
public interface TaskProgressListener {
    void onProgress(ProgressController controller, ProgressInfo info);
}
