package frames;

public final class SingleWindowTimeline extends PlaybackTimeline {

    public final MediaEntry windowData;

    public SingleWindowTimeline(MediaEntry windowData) {
        this.windowData = windowData;
    }

    @Override
    public final int getWindowCount() {
        return 1;
    }

    @Override
    public final int getPeriodCount() {
        return 1;
    }

    @Override
    public final int getIndexOfPeriod(Object periodUid) {
        return PlaceholderSource.UID == periodUid ? 0 : -1;
    }

    @Override
    public final PeriodWindow getPeriod(int periodIndex, PeriodWindow period, boolean setIds) {
        Object id = 0;
        Object uid = setIds ? PlaceholderSource.UID : null;
        period.set(setIds
                        ? id
                        : null,
                uid,
                0,
                -9223372036854775807L,
                0L,
                AdPlaybackInfo.NONE,
                true);
        return period;
    }

    @Override
    public final TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
        MediaEntry w = this.windowData;
        window.set(
                TimelineWindow.SINGLE_WINDOW_UID,
                w,
                null,
                -9223372036854775807L,
                -9223372036854775807L,
                -9223372036854775807L,
                false,
                true,
                null,
                0L,
                -9223372036854775807L,
                0,
                0,
                0L
        );
        window.placeholder = true;
        return window;

    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        return PlaceholderSource.UID;
    }
}
