package frames;

/**
 * The listener that a KeyedQueue holds; the queue calls nothing on it.
 */
public interface QueueListener {
}
