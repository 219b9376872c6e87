/*
 * Stand-in for the office reader's list level (its Word layout engine is a document renderer, absent from
 * the first commit and not rebuilt): its counter.
 */
package frames;

public final class ListLevel {
    public int counter;
}
