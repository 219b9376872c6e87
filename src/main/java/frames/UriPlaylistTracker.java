/*
 * Keeps one UriLoader for each Uri of a playlist, keyed by Uri, and lets callers read a loader's
 * snapshot, switch it between its default and alternate Uris, or refresh it. Refreshing extends
 * that loader's expiry. It then hands the playlist's current key to some other expired loader.
 * Failing that, it moves the controller's current Uri to the first listed playlist whose loader
 * has expired. The Playlist and controller are shared, and refreshPlaylist mutates both.
 */
package frames;

import com.google.common.base.Preconditions;
import android.net.Uri;
import android.os.SystemClock;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.Collection;
import java.util.HashMap;

public final class UriPlaylistTracker {
    public final PlaylistController controller;
    public final Playlist playlist;
    public final HashMap trackers;

    public UriPlaylistTracker(PlaylistController playlistController, Playlist playlist) {
        this.controller = playlistController;
        this.playlist = playlist;
        this.trackers = new HashMap<>();

        // one loader per uri of the playlist
        for (Object keyObj : ImmutableSet.copyOf(playlist.uris.keySet())) {
            String key = (String) keyObj;
            Uri constants = playlist.uris.get(key);
            if (constants == null) throw null;
            this.trackers.put(constants, new UriLoader(this.controller, constants, key));
        }
    }

    public static PlaylistSnapshot getPlaylistSnapshot(UriPlaylistTracker tracker, Uri uri) {
        // Throws NullPointerException when no loader is found for the Uri.
        UriLoader loader = (UriLoader) MapFactory.getChecked(tracker.trackers, uri, uri);
        if (loader == null) throw null;
        return loader.data;
    }

    public static void updatePlaybackUri(UriPlaylistTracker tracker, Uri uri, boolean updateToAlternate) {
        UriLoader loader = (UriLoader) MapFactory.getChecked(tracker.trackers, uri, uri);
        if (loader == null) throw null;
        // Set or unset the alternate Uri
        loader.setUri(updateToAlternate ? loader.getAlternateUri() : loader.defaultUri);
    }

    public static boolean refreshPlaylist(UriPlaylistTracker tracker, Uri uri, long timeout) {
        HashMap trackers = tracker.trackers;
        UriLoader loader = (UriLoader) MapFactory.getChecked(trackers, uri, uri);
        if (loader == null) throw null;
        // With timeout 5000 at elapsed time 100000, the loader expires at 105000, so the scan just
        // below, run moments later, does not treat it as expired.
        long trackerExpiresAt = SystemClock.elapsedRealtime() + timeout;
        loader.expiresAt = trackerExpiresAt;

        PlaylistController controller = tracker.controller;
        Playlist playlist = tracker.playlist;
        long now = SystemClock.elapsedRealtime();

        // HashMap order is unspecified, so when several loaders have expired, which one is chosen
        // is arbitrary.
        for (UriLoader loaderj : (Collection<UriLoader>) trackers.values()) {
            if (!loaderj.key.equals(playlist.currentKey) &&
                    now > loaderj.expiresAt) {
                // This loader's key becomes the current key of the playlist.
                Uri expectedSourceUri = playlist.getUri();
                String key = loaderj.key;
                boolean contains = playlist.uris.containsKey(key);
                Preconditions.checkArgument(contains);
                playlist.currentKey = key;
                // The controller switches to the new default Uri only if it was playing the old
                // one.
                if (expectedSourceUri.equals(controller.currentUri)) {
                    controller.applyUri(loaderj.defaultUri);
                }

                UriLoader prevActiveItem = (UriLoader) trackers.get(expectedSourceUri);
                if (prevActiveItem == null) throw null;
                boolean prevPendingStatus = prevActiveItem.pending;
                // The pending flag moves from the old active loader to the new one, and the old
                // loader is left not pending.
                loaderj.pending = prevPendingStatus;
                prevActiveItem.pending = false;
                return true;
            }
        }

        Uri expectedTracker = controller.currentUri;
        // A controller already on a different Uri counts as handled, so the fallback scan is
        // skipped.
        if (expectedTracker != null && !uri.equals(expectedTracker)) {
            return true;
        }

        ImmutableList items = controller.items;
        now = SystemClock.elapsedRealtime();
        for (int i = 0; i < items.size(); ++i) {
            Playlist holdingActivity = (Playlist) items.get(i);
            Uri activityKey = holdingActivity.getUri();
            UriPlaylistTracker activityTracker = (UriPlaylistTracker) controller.trackers.get(activityKey);
            if (activityTracker == null) throw null;
            HashMap activityTrackers = activityTracker.trackers;
            UriLoader activityUriLoader = (UriLoader) MapFactory.getChecked(activityTrackers, activityKey, activityKey);
            if (activityUriLoader == null) throw null;

            long expiresAt = activityUriLoader.expiresAt;

            // The first playlist in list order whose own loader has expired becomes the
            // controller's current Uri, and its loader is pointed at the resolved Uri.
            if (now > expiresAt) {
                controller.currentUri = activityKey;
                Uri soundbankUri = controller.resolveUri(activityKey);

                UriLoader activityTrackerFinal = (UriLoader) MapFactory.getChecked(activityTrackers, activityKey, activityKey);
                if (activityTrackerFinal == null) throw null;
                activityTrackerFinal.setUri(soundbankUri);
                return true;
            }
        }
        return false;
    }
}
