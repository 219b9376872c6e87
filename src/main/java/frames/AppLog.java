/*
 * Raises the failure that a call which must not return reports when it returns.
 */
package frames;

public final class AppLog {
    private AppLog() {
    }

    public static void fail(String message) {
        throw new RuntimeException(message);
    }
}
