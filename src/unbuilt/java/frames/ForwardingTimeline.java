/*
 * Wraps another timeline and rewrites each period it returns according to whether that period's
 * window is live. The window field is one reused scratch object, so calls are not reentrant across
 * threads.
 */
package frames;

public final class ForwardingTimeline extends WrappingTimeline {
    public final TimelineWindow window = new TimelineWindow();

    public ForwardingTimeline(Timeline timeline) {
        super(timeline);
    }

    @Override
    public final PeriodWindow getPeriod(int periodIndex, PeriodWindow period,
                                        boolean setIds) {
        Timeline timeline = this.timeline;
        PeriodWindow localPeriod = timeline.getPeriod(periodIndex, period, setIds);
        // Live windows get their period reset with AdState.NONE and a true final flag. Non-live
        // periods are marked as placeholders.
        if ((timeline.getWindow(localPeriod.windowIndex, this.window, 0L)).isLive()) {
            localPeriod.set(
                    period.id,
                    period.uid,
                    period.windowIndex,
                    period.durationUs,
                    period.positionUs,
                    AdState.NONE,
                    true);
        } else {
            localPeriod.placeholder = true;
        }
        return localPeriod;
    }
}
