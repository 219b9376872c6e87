package frames;

/**
 * Brings the music page's player bar up to date on the main thread after a player event that
 * CallbackAdapter hears: 0 playback stopped, 1 the player changed (the progress loop starts again),
 * 2 the player's own screen went away.
 */
public final class PlayerStateRunnable implements Runnable {
    public final CallbackAdapter adapter;
    public final int mode;

    public PlayerStateRunnable(CallbackAdapter adapter, int mode) {
        this.adapter = adapter;
        this.mode = mode;
    }

    @Override
    public void run() {
        MusicFragment fragment = (MusicFragment) adapter.target;
        fragment.updatePlayerView();
        if (mode == 1) {
            fragment.scheduleProgressUpdate();
        }
    }
}
