/*
 * Keeps the platform-compatible media session of a media3 session, which is made active once a
 * player is set (DispatchRunnable kind 12).
 */
package frames;

import androidx.media3.session.legacy.MediaSessionCompat;

public final class LegacySessionHolder {
    public final MediaSessionCompat mediaSession;

    public LegacySessionHolder(MediaSessionCompat mediaSession) {
        this.mediaSession = mediaSession;
    }
}
