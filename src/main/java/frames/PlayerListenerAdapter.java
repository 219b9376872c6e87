/*
 * The player's component listener (media3 keeps its own private): it hears its renderers' events
 * and hands them to the player (player) and its analytics.
 */
package frames;

public final class PlayerListenerAdapter {
    public final ListeningPlayer player;

    public PlayerListenerAdapter(ListeningPlayer player) {
        this.player = player;
    }
}
