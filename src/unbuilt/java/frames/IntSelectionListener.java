/*
 * Forwards an int selection to the owner's playback as dispatchEvent(1, 19, value), and drops it
 * once playback is released.
 */
package frames;

import java.util.function.IntConsumer;

public final class IntSelectionListener implements IntConsumer {
    public final PlaybackOwner owner;

    public IntSelectionListener(PlaybackOwner player) {
        this.owner = player;
    }

    @Override
    public final void accept(int selection) {
        PlaybackInfoHolder playback = this.owner.playback;
        if (playback.released) {
            return;
        }
        playback.dispatchEvent(1, 19, selection);
    }
}
