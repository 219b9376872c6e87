/*
 * Stand-in for the Google Cast SDK's UI controller (runs only beside Google Play services): a view
 * helper told of the cast session's playback, media and metadata changes. No cast session is ever
 * made here, so its media client stays unset and the callbacks never come.
 */
package frames;

public abstract class RemoteSeekBarPresenter {
    /** The connected session's media client: none here. */
    public RemoteMediaController mediaClient;

    public void onPlaybackChanged() {
    }

    /** A session started: its media client would be taken here; none is connected. */
    public void onMediaChanged(SessionState session) {
    }

    public void onMetadataCleared() {
    }
}
