/*
 * Immutable record of a playback timeline, one of its windows and that window's index.
 */
package frames;

public final class MediaPeriodInfo {

    public final PlaybackTimeline timeline;

    public final MediaWindow windowInfo;

    public final int windowIndex;

    /**
     * The callback argument is stored as windowInfo.
     */
    public MediaPeriodInfo(PlaybackTimeline timeline, MediaWindow callback, int windowIndex, long startPositionUs) {
        this.timeline = timeline;
        this.windowInfo = callback;
        this.windowIndex = windowIndex;
    }
}
