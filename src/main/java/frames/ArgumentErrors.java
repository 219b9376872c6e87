/*
 * Throws the IllegalArgumentException of a rejected argument.
 */
package frames;

public final class ArgumentErrors {
    private ArgumentErrors() {
    }

    public static void raise() {
        throw new IllegalArgumentException();
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
