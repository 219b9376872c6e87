/*
 * Stand-in for the office reader's paragraph layout state (its Word layout engine is a document renderer, absent from
 * the first commit and not rebuilt): nothing is read from it here.
 */
package frames;

public final class ParagraphState {
}
