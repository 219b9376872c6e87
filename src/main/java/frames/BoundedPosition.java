/*
 * Immutable pairing of a media period reference with a time in microseconds.
 */
package frames;

public final class BoundedPosition {

    public final MediaPeriodRef target;
    public final long timeUs;

    public BoundedPosition(MediaPeriodRef target, long timeUs) {
        this.target = target;
        this.timeUs = timeUs;
    }
}
