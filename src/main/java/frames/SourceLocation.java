package frames;

/**
 * Where a log call was made: class, method and line, or UNKNOWN when the caller could not be found.
 */
public final class SourceLocation {
    public static final SourceLocation UNKNOWN = new SourceLocation("<unknown>", "<unknown>", 0);

    private final String className;
    private final String methodName;
    private final int lineNumber;

    public SourceLocation(String className, String methodName, int lineNumber) {
        this.className = className;
        this.methodName = methodName;
        this.lineNumber = lineNumber;
    }

    public String className() {
        return className;
    }

    public String methodName() {
        return methodName;
    }

    public int lineNumber() {
        return lineNumber;
    }
}
