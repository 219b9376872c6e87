/*
 * Captures a throwable's message, class name and trimmed stack trace, and does the same for each
 * cause in its chain.
 */
package frames;

public class ThrowableInfo {


    public final String message;
    public final String className;

    public final StackTraceElement[] stackTrace;
    public final ThrowableInfo cause;


    public ThrowableInfo(Throwable error, StackTraceTrimmer filter) {
        this.message = error.getLocalizedMessage();
        this.className = error.getClass().getName();
        this.stackTrace = filter.trim(error.getStackTrace());
        Throwable cause = error.getCause();
        // The recursion follows getCause until it is null, building one nested record per cause.
        this.cause = (cause != null) ? new ThrowableInfo(cause, filter) : null;
    }

}
