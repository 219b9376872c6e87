/*
 * Stand-in for the office reader's table view (its Word layout engine is a document renderer, absent from
 * the first commit and not rebuilt): a view of type 9.
 */
package frames;

public class TableView extends ParagraphView {
    @Override
    public short getType() {
        return 9;
    }
}
