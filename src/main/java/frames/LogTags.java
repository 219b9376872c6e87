/*
 * Builds the log tags that the network executor logs under.
 */
package frames;

public final class LogTags {
    private LogTags() {
    }

    public static String tag(String name) {
        return "cr_" + name;
    }
}
