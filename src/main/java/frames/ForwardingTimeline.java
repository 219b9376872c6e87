/*
 * Wraps another timeline and rewrites each period it returns according to whether that period's
 * window is live. The window field is one reused scratch object, so calls are not reentrant across
 * threads.
 */
package frames;

public final class ForwardingTimeline extends androidx.media3.exoplayer.source.ForwardingTimeline {
    public final androidx.media3.common.Timeline.Window window = new androidx.media3.common.Timeline.Window();

    public ForwardingTimeline(androidx.media3.common.Timeline timeline) {
        super(timeline);
    }

    @Override
    public final androidx.media3.common.Timeline.Period getPeriod(int periodIndex, androidx.media3.common.Timeline.Period period,
                                        boolean setIds) {
        androidx.media3.common.Timeline timeline = this.timeline;
        androidx.media3.common.Timeline.Period localPeriod = timeline.getPeriod(periodIndex, period, setIds);
        // Live windows get their period reset with AdPlaybackState.NONE and a true final flag. Non-live
        // periods are marked as placeholders.
        if ((timeline.getWindow(localPeriod.windowIndex, this.window, 0L)).isLive()) {
            localPeriod.set(
                    period.id,
                    period.uid,
                    period.windowIndex,
                    period.durationUs,
                    period.positionInWindowUs,
                    androidx.media3.common.AdPlaybackState.NONE,
                    true);
        } else {
            localPeriod.isPlaceholder = true;
        }
        return localPeriod;
    }
}
