package frames;

/**
 * Takes a value handed on to it, such as a target that a posted step acts on.
 */
public interface ValueConsumer {
    void accept(Object value);
}
