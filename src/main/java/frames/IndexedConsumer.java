package frames;

/**
 * A consumer that also receives the item's index.
 */
public interface IndexedConsumer {
    /**
     * Sends the index and item to the consumer.
     */
    void acceptIndexed(int index, Object value);
}
