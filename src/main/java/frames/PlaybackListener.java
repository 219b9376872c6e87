/*
 * Told of the audio player's state changes, each with the index of the track concerned.
 */
package frames;

public interface PlaybackListener {
    /**
     * The music page's callback (CallbackAdapter) has no step for a start, pause or resume: its
     * player bar follows onPlayed, onPrepared and onStopped.
     */
    default void onStarted(int index) {
    }

    void onPlayed(int index);

    default void onPaused(int index) {
    }

    default void onResumed(int index) {
    }

    void onStopped(int index);

    void onDismissUi(int index);

    /** The track at index is shown again (the page came back). */
    void refreshOnUi(int index);

    /** The track at index is ready to play. */
    void onPrepared(int index);

    /** The track at index has loaded and is neither playing nor paused. */
    void finishLoading(int index);

    /** Playback of the track at index ended and the player is idle. */
    default void onIdle(int index) {
    }

    /** The player was reset. */
    default void onReset() {
    }
}
