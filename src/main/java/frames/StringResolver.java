package frames;

/**
 * Turns a piece of text into a Logger2 for the caller.
 */
public interface StringResolver {
    Logger2 resolve(String text);
}
