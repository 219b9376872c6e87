/*
 * Stand-in for the office reader's paragraph layout (its Word layout engine is a document renderer, absent from
 * the first commit and not rebuilt): no text is measured: the paragraph takes the
 * available width less its indents and one line's height.
 */
package frames;

public final class ParagraphLayoutKit {
    public static final int LINE_HEIGHT = 20;

    private ParagraphLayoutKit() {
    }

    public static void layoutParagraph(OfficeControl control, TextDocument document, PageAttributes page, ParagraphState paragraph,
            LayoutAttributes attributes, BaseView view, long offset, int availableWidth, int availableHeight, int flags) {
        view.width = Math.max(0, availableWidth - attributes.leftIndent - attributes.rightIndent);
        view.height = Math.min(LINE_HEIGHT, Math.max(0, availableHeight));
    }
}
