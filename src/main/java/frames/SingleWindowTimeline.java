/*
 * Placeholder media3 timeline with exactly one window and one period for a single media item.
 * Every index argument is ignored, and the period is identified only by PlaceholderSource.UID.
 */
package frames;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;

public final class SingleWindowTimeline extends Timeline {

    public final MediaItem windowData;

    public SingleWindowTimeline(MediaItem windowData) {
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
        // Reference comparison: only the very PlaceholderSource.UID object maps to index 0, and an
        // equal but distinct object gets -1.
        return PlaceholderSource.UID == periodUid ? 0 : -1;
    }

    @Override
    public final Timeline.Period getPeriod(int periodIndex, Timeline.Period period, boolean setIds) {
        Object id = 0;
        Object uid = setIds ? PlaceholderSource.UID : null;
        // With setIds false, both id and uid are null. -9223372036854775807L is the library's
        // unset-time value and is used here as the duration.
        period.set(setIds
                        ? id
                        : null,
                uid,
                0,
                -9223372036854775807L,
                0L,
                AdPlaybackState.NONE,
                true);
        return period;
    }

    @Override
    public final Timeline.Window getWindow(int windowIndex, Timeline.Window window, long defaultPositionProjectionUs) {
        // Fills the caller's window as not seekable but dynamic, with unset start times and
        // duration, default position 0 and period range 0 to 0. isPlaceholder is set afterwards
        // because set leaves it false.
        window.set(
                Timeline.Window.SINGLE_WINDOW_UID,
                this.windowData,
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
        window.isPlaceholder = true;
        return window;

    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        return PlaceholderSource.UID;
    }
}
