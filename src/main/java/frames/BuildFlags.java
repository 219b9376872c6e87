package frames;

/**
 * Switches fixed when the app is built.
 */
public final class BuildFlags {
    /** When set, "/" is never offered as the tools' folder. This build lets the root through. */
    public static boolean isRootBlocked = false;

    private BuildFlags() {
    }
}
