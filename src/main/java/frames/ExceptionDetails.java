/*
 * Describes an exception for a log: its class and message.
 */
package frames;

public final class ExceptionDetails {

    private ExceptionDetails() {
    }

    public static String describe(Throwable e) {
        if (e == null) {
            return null;
        }
        String message = e.getMessage();
        return message == null ? e.getClass().getName() : e.getClass().getName() + ": " + message;
    }
}
