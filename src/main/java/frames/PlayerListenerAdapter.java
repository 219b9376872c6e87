/*
 * The player's component listener (media3 keeps its own private): it hears its renderers' events
 * and hands them to the player (player) and its analytics.
 */
package frames;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerListenerAdapter {
    public final ExoPlayer player;

    public PlayerListenerAdapter(ExoPlayer player) {
        this.player = player;
    }
}
