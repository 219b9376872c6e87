/*
 * Contract for reporting named progress values, errors and completion, with a shared default
 * handler.
 */
package frames;

public interface ProgressReporter {
    MultiSourceHandler DEFAULT = new MultiSourceHandler(13);

    boolean isCompleted();

    void recordProgress(String name, long value, int count);

    void recordError(String message);

    void setCompleted(long value);
}
