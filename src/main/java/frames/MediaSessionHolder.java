/*
 * Pairs a MediaSessionCompat with the GlobalRouter whose playback info it uses.
 */
package frames;

import android.support.v4.media.session.MediaSessionCompat;

public final class MediaSessionHolder {
    public final GlobalRouter owner;
    public final MediaSessionCompat session;
    public NamedRange sessionCallback;

    public MediaSessionHolder(GlobalRouter owner, MediaSessionCompat session) {
        this.owner = owner;
        this.session = session;
    }

    /**
     * Switches the session back to local playback on the owner's playback stream and clears
     * sessionCallback; does nothing when the session is null.
     */
    public final void release() {
        MediaSessionCompat mediaSessionCompat = this.session;
        if (mediaSessionCompat != null) {
            mediaSessionCompat.setPlaybackToLocal(this.owner.playbackInfo.playbackStream);
            this.sessionCallback = null;
        }
    }
}
