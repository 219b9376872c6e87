/*
 * Holds a mutable start and end pair, with no check that start comes before end.
 */
package frames;

public final class HighlightRange {
    public int start;
    public int end;
}
