/*
 * Stand-in for the office reader's paragraph layout attributes (its Word layout engine is a document renderer, absent from
 * the first commit and not rebuilt): the paragraph's indents (attribute ids
 * LEFT_INDENT and RIGHT_INDENT).
 */
package frames;

public final class LayoutAttributes {
    public static final short LEFT_INDENT = 4097;
    public static final short RIGHT_INDENT = 4098;

    public int leftIndent;
    public int rightIndent;
}
