package frames;

/**
 * Turns a piece of text into an slf4j Logger for the caller.
 */
public interface StringResolver {
    org.slf4j.Logger resolve(String text);
}
