/*
 * The audio player service's progress listener: told of each state change of the track at an
 * index, and when playback of a track ends and the player goes idle.
 */
package frames;

public interface PlaybackObserver {
    void onStarted(int index);

    void onPlayed(int index);

    void onPaused(int index);

    void onResumed(int index);

    void onStopped(int index);

    void onDismissUi(int index);

    void onIdle(int index);
}
