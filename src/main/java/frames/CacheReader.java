/*
 * One child period of a ResourceCache: its track groups, read only once it is prepared
 * (AppHelper's onPrepared gathers them), and the helper that hears its playlist loads.
 */
package frames;

import androidx.media3.exoplayer.source.TrackGroupArray;

public abstract class CacheReader implements PlaybackLoader {
    public boolean prepared;
    public TrackGroupArray groups;
    /** The owner that hears this period's playlist loads (an AppHelper over the playlists). */
    public Object helper;

    /** Fails when the groups are read before the period has prepared. */
    public final void ensurePrepared() {
        if (!prepared || groups == null) {
            throw new IllegalStateException("period not prepared");
        }
    }
}
