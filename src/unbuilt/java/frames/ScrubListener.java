/*
 * Drives the player activity's scrubbing state. On start it records whether playback was running
 * and pauses it, stores the start positions and raises the scrub flags. It also changes the
 * controller timeout and switches the player to preview seeking. Each move shows the new position
 * and gives haptic feedback when a marker is crossed. Stop clears the error message and the scrub
 * flag, and resumes playback only if it was playing at start.
 */
package frames;

import com.github.talroro.M3PlayerActivity;

public final class ScrubListener implements ScrubCallback {
    public final M3PlayerActivity activity;

    public ScrubListener(M3PlayerActivity activity) {
        this.activity = activity;
    }

    @Override // frames.ScrubCallback
    public final void onScrubMove(long position) {
        M3PlayerActivity playerActivity = this.activity;
        playerActivity.showScrubPosition(position);
        // haptic tick whenever the scrub position crosses a marker
        for (long marker : M3PlayerActivity.markerPositions) {
            long previous = playerActivity.scrubPosition;
            // A marker counts as crossed when the old and new positions lie on opposite sides of
            // it, or the new position lands exactly on it. With a marker at 5000, moving from 4800
            // to 5000 fires, but moving from 5000 to 5200 does not, since previous equals the
            // marker.
            if ((previous < marker && position >= marker) || (previous > marker && position <= marker)) {
                playerActivity.playerView.performHapticFeedback(4);
            }
        }
        // Updated only after the loop, so every marker is compared against the same previous
        // position.
        playerActivity.scrubPosition = position;
    }

    @Override // frames.ScrubCallback
    public final void onScrubStart(long position) {
        // Without a player nothing is recorded, so a later onScrubStop acts on whatever wasPlaying
        // and the scrub fields already held.
        if (M3PlayerActivity.player == null) {
            return;
        }
        M3PlayerActivity playerActivity = this.activity;
        boolean isPlaying = M3PlayerActivity.player.isPlaying();
        playerActivity.wasPlaying = isPlaying;
        if (isPlaying) {
            M3PlayerActivity.player.setPlayWhenReady(false);
        }
        playerActivity.scrubPosition = position;
        playerActivity.seekCommitted = false;
        playerActivity.isScrubbing = true;
        playerActivity.userScrubbed = true;
        // The timeout is set to -1 for the duration of the scrub; onScrubStop restores 3500 ms
        // only on the path that resumes playback.
        playerActivity.playerView.setControllerShowTimeoutMs(-1);
        playerActivity.scrubStartPosition = M3PlayerActivity.player.getCurrentPosition();
        M3PlayerActivity.player.setSeekMode(SeekModes.PREVIEW);
        playerActivity.showScrubPosition(position);
    }

    @Override // frames.ScrubCallback
    public final void onScrubStop(long position, boolean canceled) {
        M3PlayerActivity playerActivity = this.activity;
        playerActivity.playerView.setCustomErrorMessage(null);
        playerActivity.isScrubbing = false;
        // Resuming depends only on the state saved at start; the static player may have become
        // null since then, which is why it is checked again here.
        if (playerActivity.wasPlaying) {
            playerActivity.wasPlaying = false;
            playerActivity.playerView.setControllerShowTimeoutMs(3500);
            androidx.media3.exoplayer.ExoPlayer playbackState2 = M3PlayerActivity.player;
            if (playbackState2 != null) {
                playbackState2.setPlayWhenReady(true);
            }
        }
    }
}
