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
}
