/*
 * One child period of a ResourceCache: its track groups, read only once it is prepared
 * (AppHelper's onPrepared gathers them).
 */
package frames;

import androidx.media3.exoplayer.source.TrackGroupArray;

public abstract class CacheReader implements PlaybackLoader {
    public boolean prepared;
    public TrackGroupArray groups;

    /** Fails when the groups are read before the period has prepared. */
    public final void ensurePrepared() {
        if (!prepared || groups == null) {
            throw new IllegalStateException("period not prepared");
        }
    }
}
