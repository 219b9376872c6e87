/*
 * The player's log tag.
 */
package frames;

public final class PlayerLog {
    public static final String tag = "ExoPlayerImpl";

    private PlayerLog() {
    }
}
