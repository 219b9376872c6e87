/*
 * Stand-in for the office reader's document element (its Word layout engine is a document renderer, absent from
 * the first commit and not rebuilt): its attributes and text range.
 */
package frames;

public class AbstractElement implements Element {
    public Object attributes;
    public long startOffset;
    public long endOffset;
}
