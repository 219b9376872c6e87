/*
 * Stand-in for the office reader's numbered list (its Word layout engine is a document renderer, absent from
 * the first commit and not rebuilt): its counter and levels.
 */
package frames;

public final class ListData {
    public int counter;
    public ListLevel[] levels;
}
