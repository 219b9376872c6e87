/*
 * Told of the audio player's state changes, each with the index of the track concerned.
 */
package frames;

public interface PlaybackListener {
    void onStarted(int index);

    void onPlayed(int index);

    void onPaused(int index);

    void onResumed(int index);

    void onStopped(int index);

    void onDismissUi(int index);

    /** The track at index is shown again (the page came back). */
    void refreshOnUi(int index);

    /** The track at index is ready to play. */
    void onPrepared(int index);

    /** The track at index has loaded and is neither playing nor paused. */
    void finishLoading(int index);
}
