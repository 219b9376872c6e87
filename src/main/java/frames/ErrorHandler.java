/*
 * Turns a checked failure that its caller cannot recover from into an unchecked one, so the
 * thread or lookup that met it ends with the cause attached.
 */
package frames;

public final class ErrorHandler {
    private ErrorHandler() {
    }

    public static void handle(Throwable cause) {
        if (cause instanceof InterruptedException) {
            Thread.currentThread().interrupt();
        }
        throw new IllegalStateException(cause);
    }
}
