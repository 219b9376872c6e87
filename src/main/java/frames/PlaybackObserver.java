/*
 * The audio player's listener that is also told when playback of a track ends and the player
 * goes idle.
 */
package frames;

public interface PlaybackObserver extends PlaybackListener {
    void onIdle(int index);
}
