package frames;

/**
 * Follows a task outside its progress dialog, so that it outlives the dialog; stop ends it.
 */
public interface TaskObserver {
    void stop();
}
