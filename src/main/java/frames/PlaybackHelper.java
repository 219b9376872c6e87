/*
 * Player helpers: selectTrack plays the index-th track of a type (C.TRACK_TYPE_AUDIO,
 * C.TRACK_TYPE_TEXT...) among the player's current tracks, as the track pages pick it.
 */
package frames;

import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.ExoPlayer;

public final class PlaybackHelper {

    private PlaybackHelper() {
    }

    /** Plays uri from its start on the video screen's player, showing its name. */
    public static void playUri(ExoPlayer player, com.github.talroro.M3PlayerActivity activity, android.net.Uri uri) {
        android.view.View name = activity.findViewById(com.esuper.file.explorer.R.id.video_name);
        if (name instanceof android.widget.TextView) {
            ((android.widget.TextView) name).setText(uri.getLastPathSegment());
        }
        player.setMediaItem(androidx.media3.common.MediaItem.fromUri(uri));
        player.prepare();
        player.setPlayWhenReady(true);
    }

    public static void selectTrack(ExoPlayer player, int trackType, int index) {
        int n = 0;
        for (Tracks.Group group : player.getCurrentTracks().getGroups()) {
            if (group.getType() != trackType) {
                continue;
            }
            for (int i = 0; i < group.length; i++) {
                if (n++ == index) {
                    player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon()
                            .setTrackTypeDisabled(trackType, false)
                            .setOverrideForType(new TrackSelectionOverride(group.getMediaTrackGroup(), i))
                            .build());
                    return;
                }
            }
        }
    }
}
