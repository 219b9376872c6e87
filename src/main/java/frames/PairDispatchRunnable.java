/*
 * Runnable that hands one (Integer, androidx.media3.exoplayer.source.MediaSource.MediaPeriodId) pair and a ConsumeParams callback to the
 * MediaEventListener held by the owner's source. Kind 0 calls notifyDownstream and needs the
 * pair's second element to be non-null, or it throws NullPointerException. Every other kind calls
 * notifyUpstream and passes the second element as it is, null included.
 */
package frames;

import android.util.Pair;

import java.util.Objects;

public final class PairDispatchRunnable implements Runnable {
    public final int kind;
    public final MediaEventForwarder owner;
    public final Pair pair;
    public final ConsumeParams callback;

    public PairDispatchRunnable(final MediaEventForwarder owner, final Pair pair, final ConsumeParams callback, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.pair = pair;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                ((MediaEventListener) this.owner.source.eventListener).notifyUpstream((Integer) this.pair.first, (androidx.media3.exoplayer.source.MediaSource.MediaPeriodId) this.pair.second, this.callback);
                return;
            }
            case 0: {
                ((MediaEventListener) this.owner.source.eventListener).notifyDownstream((Integer) this.pair.first, (androidx.media3.exoplayer.source.MediaSource.MediaPeriodId) Objects.requireNonNull(this.pair.second), this.callback);
                return;
            }
        }
    }
}
