/*
 * Reports a failed lookup of a message type's schema.
 */
package frames;

public final class LookupErrors {
    private LookupErrors() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
