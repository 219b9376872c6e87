/*
 * One update of the player's playback info from its playback thread: how many pending operations
 * it acknowledges (count), whether it resets the position (resetPosition, with the discontinuity
 * reason discontinuityType) and the new info (a PlaybackInfo).
 */
package frames;

public final class PlaybackUpdate {
    public final int count;
    public final boolean resetPosition;
    public final int discontinuityType;
    public final Object info;

    public PlaybackUpdate(Object info, int count, boolean resetPosition, int discontinuityType) {
        this.info = info;
        this.count = count;
        this.resetPosition = resetPosition;
        this.discontinuityType = discontinuityType;
    }
}
