/*
 * Stand-in for the office reader's paragraph view (its Word layout engine is a document renderer, absent from
 * the first commit and not rebuilt): a view of type 5.
 */
package frames;

public class ParagraphView extends BaseView {
    @Override
    public short getType() {
        return 5;
    }
}
