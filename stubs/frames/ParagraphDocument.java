/*
 * Stand-in for the office reader's paragraph document (its Word layout engine is a document renderer, absent from
 * the first commit and not rebuilt): its text length.
 */
package frames;

public interface ParagraphDocument {
    long getLength();
}
