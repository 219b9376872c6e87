package frames;

/**
 * What a file job tells the code that walks its files (FileTask): which file types it takes
 * (null for all), the folder it works in, whether it was cancelled, and the answer to a question
 * about one path (asked, for example, before a file is overwritten).
 */
public interface ProgressListener {
    int[] getTypeIds();

    String getBasePath();

    boolean isCancel();

    boolean requestDecision(String path);

    /** Told as an extraction writes the named file: bytes in all and bytes written so far. */
    default void onProgress(String name, long total, long done) {
    }

    /**
     * Told once that the task it waits on has left its waiting state (RunnableDispatcher kind
     * 20); a listener that waits on no task has nothing to do.
     */
    default void notifyChanged(ProgressController task, boolean ready) {
    }
}
