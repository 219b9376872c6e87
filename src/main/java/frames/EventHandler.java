package frames;

/**
 * Represents an event handler.
 */
public interface EventHandler {
    /**
     * Called when the event occurs.
     */
    void handle();
}
