/*
 * Applies a media notification style to the Notification.Builder held in the given params,
 * configured with the compact-view indices and the media session token. On API 34 and above, the
 * style is first given playback info with null, 0, null and FALSE arguments. Older versions
 * configure a plain style.
 */
package frames;

import android.app.Notification;
import android.os.Build;
import android.support.v4.media.session.MediaSessionCompat;

public final class MediaNotificationStyle extends BasePlayer {
    /**
     * Null until set; it is passed through as-is when no compact indices were provided.
     */
    public int[] compactViewIndices = null;
    public MediaSessionCompat.Token sessionToken;

    @Override
    public final void applyToBuilder(TrackSelectorParams trackSelectorParams) {
        Notification.Builder builder = (Notification.Builder) trackSelectorParams.builder;
        if (Build.VERSION.SDK_INT >= 34) {
            MediaStyleHelper.setStyle(builder, MediaStyleHelper.configureStyle(MediaStyleHelper34.withPlaybackInfo(MediaStyleHelper.createStyle(), null, 0, null, Boolean.FALSE), this.compactViewIndices, this.sessionToken));
            return;
        }
        MediaStyleHelper.setStyle(builder, MediaStyleHelper.configureStyle(MediaStyleHelper.createStyle(), this.compactViewIndices, this.sessionToken));
    }
}
