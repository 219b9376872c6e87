/*
 * Turns the legacy media session API's repeat and shuffle mode numbers into the player's (media3
 * keeps its own conversions package-private).
 */
package frames;

import androidx.media3.common.Player;

public final class PlayerModeConverter {
    private PlayerModeConverter() {
    }

    /** Legacy none (0) and invalid (-1) are off, one (1) is one, all (2) and group (3) are all; other numbers are off. */
    public static int toRepeatMode(int legacyRepeatMode) {
        switch (legacyRepeatMode) {
            case 1:
                return Player.REPEAT_MODE_ONE;
            case 2:
            case 3:
                return Player.REPEAT_MODE_ALL;
            default:
                return Player.REPEAT_MODE_OFF;
        }
    }

    /** Legacy none (0) and invalid (-1) are off, all (1) and group (2) are on. */
    public static boolean toShuffleModeEnabled(int legacyShuffleMode) {
        switch (legacyShuffleMode) {
            case -1:
            case 0:
                return false;
            case 1:
            case 2:
                return true;
            default:
                throw new IllegalArgumentException("Unrecognized shuffle mode: " + legacyShuffleMode);
        }
    }
}
