/*
 * Stand-in for the office reader's document element (its Word layout engine is a document renderer, absent from
 * the first commit and not rebuilt): a paragraph or table of the text.
 */
package frames;

public interface Element {
}
