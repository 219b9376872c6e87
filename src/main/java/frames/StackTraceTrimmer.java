package frames;

/** Shortens a stack trace before it is kept, as ThrowableInfo does for each error of a cause chain. */
public interface StackTraceTrimmer {
    StackTraceElement[] trim(StackTraceElement[] stackTrace);
}
