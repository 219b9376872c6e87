/*
 * How a linear progress indicator is drawn (IndicatorDrawDelegate reads it): the track's thickness
 * and corner radius in pixels, whether it is drawn mirrored, and how it shows and hides (2: shows
 * growing inward, 1 or 3: hides shrinking outward or to its end, as the delegate applies them).
 */
package frames;

public class IndicatorSpec {
    public int trackThickness;
    public int cornerRadius;
    public boolean drawInverse;
    public int showBehavior;
    public int hideBehavior;

    /** Refuses sizes no track can have before any drawing uses them. */
    public void validate() {
        if (trackThickness < 0 || cornerRadius < 0) {
            throw new IllegalArgumentException("Track thickness and corner radius cannot be negative.");
        }
    }
}
