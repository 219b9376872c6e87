/*
 * Describes an exception for a log: its class and message, as Throwable.toString gives them.
 */
package frames;

public final class ExceptionDetails {

    private ExceptionDetails() {
    }

    public static String describe(Throwable e) {
        return e == null ? null : e.toString();
    }
}
