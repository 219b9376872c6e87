package frames;

/** Whether the internal consistency checks run: on when the JVM runs with assertions (-ea). */
public final class Assertions {
    private static final boolean ENABLED = Assertions.class.desiredAssertionStatus();

    private Assertions() {
    }

    public static boolean isEnabled() {
        return ENABLED;
    }
}
