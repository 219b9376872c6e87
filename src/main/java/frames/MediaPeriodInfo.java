/*
 * Immutable record of a playback timeline, one of its windows and that window's index.
 */
package frames;

public final class MediaPeriodInfo {

    public final androidx.media3.common.Timeline timeline;

    public final androidx.media3.common.Timeline.Window windowInfo;

    public final int windowIndex;

    /**
     * The callback argument is stored as windowInfo.
     */
    public MediaPeriodInfo(androidx.media3.common.Timeline timeline, androidx.media3.common.Timeline.Window callback, int windowIndex, long startPositionUs) {
        this.timeline = timeline;
        this.windowInfo = callback;
        this.windowIndex = windowIndex;
    }
}
