/*
 * What a PlaybackLoader is told when asked to continue loading: the playback position.
 */
package frames;

public final class LoadRequestInfo {
    public final long playbackPositionUs;

    public LoadRequestInfo(long playbackPositionUs) {
        this.playbackPositionUs = playbackPositionUs;
    }
}
