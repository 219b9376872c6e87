/*
 * Mutable holder of a ratio with start and end; the int-only constructor leaves ratio and end
 * zero.
 */
package frames;

public final class Span {

    public float ratio;
    public int start;
    public int end;

    public Span() {}

    public Span(float ratio, int start, int end) {
        this.ratio = ratio;
        this.start = start;
        this.end = end;
    }

    public Span(int start) {
        this.start = start;
        this.end = 0;
    }
}
