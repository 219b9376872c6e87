/*
 * The checks that end a branch the code does not take: each throws the exception its name says.
 */
package frames;

public final class Failures {
    private Failures() {
    }

    public static void unsupported() {
        throw new UnsupportedOperationException();
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void noWhenBranchMatched() {
        throw new IllegalStateException("No branch matched");
    }

    public static void unreachable() {
        throw new IllegalStateException("Unreachable");
    }
}
