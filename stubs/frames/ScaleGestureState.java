/*
 * Stand-in for the zoom image library's scale gesture state (the library is not served by a
 * registry): the span between the fingers before and now, the slop under which a span does not
 * zoom, and for the double-tap-and-drag (anchored) scale whether the finger is above its start.
 */
package frames;

public class ScaleGestureState {
    public float previousSpan;
    public float currentSpan;
    public float spanSlop;
    public boolean aboveStart;
    public boolean anchoredScale;

    public boolean isAnchoredScale() {
        return anchoredScale;
    }
}
