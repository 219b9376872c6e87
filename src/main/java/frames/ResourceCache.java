/*
 * A media period made of several child periods (CacheReader) loaded side by side: it is prepared
 * once every child has prepared (pendingCount falls to zero; AppHelper.onPrepared then joins
 * their track groups), and loads as far as its slowest child.
 */
package frames;

import androidx.media3.common.C;
import androidx.media3.exoplayer.source.TrackGroupArray;

public final class ResourceCache implements PlaybackLoader {
    /** Told when the period has prepared and when it wants to continue loading. */
    public interface Callback extends ContinueLoadingCallback {
        void onPrepared(ResourceCache period);
    }

    public final CacheReader[] periods;
    public final Callback callback;
    public int pendingCount;
    public TrackGroupArray trackGroups;

    public ResourceCache(Callback callback, CacheReader... periods) {
        this.callback = callback;
        this.periods = periods;
        this.pendingCount = periods.length;
    }

    @Override
    public boolean continueLoading(LoadRequestInfo loadRequestInfo) {
        boolean madeProgress = false;
        for (CacheReader period : periods) {
            madeProgress |= period.continueLoading(loadRequestInfo);
        }
        return madeProgress;
    }

    @Override
    public long getBufferedPositionUs() {
        return lowest(true);
    }

    @Override
    public long getNextLoadPositionUs() {
        return lowest(false);
    }

    @Override
    public boolean isLoading() {
        for (CacheReader period : periods) {
            if (period.isLoading()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void reevaluateBuffer(long positionUs) {
        for (CacheReader period : periods) {
            period.reevaluateBuffer(positionUs);
        }
    }

    /** The lowest position of the children that have one; C.TIME_END_OF_SOURCE when all have ended. */
    private long lowest(boolean buffered) {
        long lowest = Long.MAX_VALUE;
        for (CacheReader period : periods) {
            long position = buffered ? period.getBufferedPositionUs() : period.getNextLoadPositionUs();
            if (position != C.TIME_END_OF_SOURCE) {
                lowest = Math.min(lowest, position);
            }
        }
        return lowest == Long.MAX_VALUE ? C.TIME_END_OF_SOURCE : lowest;
    }
}
