/*
 * Stand-in for the office reader's text document (its Word layout engine is a document renderer, absent from
 * the first commit and not rebuilt): its paragraphs by offset.
 */
package frames;

public interface TextDocument {
    Element getParagraph(long offset);
}
