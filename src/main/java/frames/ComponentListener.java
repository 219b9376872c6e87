package frames;

/** The player's own listener of its renderers and outputs: it reports their events through its player's state. */
public final class ComponentListener {
    public final ExoPlayerState player;

    public ComponentListener(ExoPlayerState player) {
        this.player = player;
    }
}
