/*
 * Stand-in for the office reader's page attributes (its Word layout engine is a document renderer, absent from
 * the first commit and not rebuilt): the layout mode.
 */
package frames;

public final class PageAttributes {
    public int layoutMode;
}
