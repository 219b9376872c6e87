/*
 * Stand-in for the office reader's attribute helpers (its Word layout engine is a document renderer, absent from
 * the first commit and not rebuilt): whether a set holds an attribute, and a paragraph's indents
 * copied into the layout attributes.
 */
package frames;

public final class ListUtils {
    private ListUtils() {
    }

    public static boolean hasAttribute(AttributeSet attributes, short id) {
        return attributes != null && attributes.has(id);
    }

    public static void applyParagraphAttributes(OfficeControl control, LayoutAttributes state, AttributeSet attributes) {
        state.leftIndent = attributes == null ? 0 : attributes.get(LayoutAttributes.LEFT_INDENT, 0);
        state.rightIndent = attributes == null ? 0 : attributes.get(LayoutAttributes.RIGHT_INDENT, 0);
    }
}
