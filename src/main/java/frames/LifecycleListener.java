/*
 * Interface for adding, removing and clearing listeners and for disposing.
 */
package frames;

public interface LifecycleListener {
    void addListener(BackEventData event);

    void removeListener(BackEventData event);

    void dispose();

    void clearListeners();
}
