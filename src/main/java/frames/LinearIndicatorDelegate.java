/*
 * The delegate of a linear progress indicator: IndicatorDrawDelegate.drawIndicator prepares the
 * canvas and stores here what the later drawing calls read (the track's length, its displayed
 * thickness and corner radius, whether a round stroke cap draws the ends, and the length fraction).
 */
package frames;

public class LinearIndicatorDelegate extends IndicatorDrawDelegate {
    public float trackLength;
    public boolean useStrokeCap;
    public float displayedThickness;
    public float displayedCornerRadius;
    public float totalLengthFraction;

    public LinearIndicatorDelegate(IndicatorSpec spec) {
        this.spec = spec;
    }
}
