/*
 * Stand-in for the office reader's table layout (its Word layout engine is a document renderer, absent from
 * the first commit and not rebuilt): no cells are measured: the table takes the available width
 * and one line's height.
 */
package frames;

public final class TableLayoutKit {
    public long tableOffset = -1L;

    /** Forgets the table being laid out. */
    public void clear() {
        tableOffset = -1L;
    }

    public void layoutTable(OfficeControl control, TextDocument document, BaseView page, PageAttributes pageAttributes,
            ParagraphState paragraph, LayoutAttributes attributes, TableView table, long offset, int availableWidth,
            int availableHeight, int flags, boolean nested) {
        tableOffset = offset;
        table.width = availableWidth;
        table.height = Math.min(ParagraphLayoutKit.LINE_HEIGHT, Math.max(0, availableHeight));
    }
}
