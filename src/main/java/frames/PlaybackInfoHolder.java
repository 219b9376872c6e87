/*
 * The player's state on the application thread (media3 keeps its own player's private): the
 * playback info shown now (currentInfo), the updates from the playback thread still to come
 * (pendingOps, with a pending position reset and its reason), the playlist's items, and the window
 * and position that hold while the timeline is empty. MultiTaskRunnable kind 11 applies an update.
 */
package frames;

import androidx.media3.common.Timeline;

import java.util.ArrayList;
import java.util.List;

public final class PlaybackInfoHolder {
    public PlaybackInfo currentInfo = PlaybackInfo.createDummy(null);
    public int pendingOps;
    public boolean pendingSeek;
    public int pendingPosition;
    public int windowIndex = -1;
    public long windowPositionUs;
    public final List playItems = new ArrayList();
    public final Timeline.Period period = new Timeline.Period();
    public boolean released;

    /** The window of the period playing now, or the held window while the timeline is empty. */
    public int getCurrentWindowIndex() {
        Timeline timeline = currentInfo.timeline;
        if (timeline.isEmpty()) {
            return windowIndex == -1 ? 0 : windowIndex;
        }
        return timeline.getPeriodByUid(currentInfo.periodId.periodUid, period).windowIndex;
    }

    /** Shows info from now on (no listener is registered to hear the change). */
    public void applyPlaybackInfo(PlaybackInfo info, int timelineChangeReason, boolean positionDiscontinuity,
            int discontinuityReason, long discontinuityPositionUs, int oldWindowIndex, boolean repeatCurrentItem) {
        currentInfo = info;
    }
}
