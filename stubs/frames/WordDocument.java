/*
 * Stand-in for the office reader's Word document (its Word layout engine is a document renderer, absent from
 * the first commit and not rebuilt): the table element at an offset.
 */
package frames;

public interface WordDocument {
    Element getTableElement(long offset);
}
