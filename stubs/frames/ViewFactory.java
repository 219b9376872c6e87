/*
 * Stand-in for the office reader's view factory (its Word layout engine is a document renderer, absent from
 * the first commit and not rebuilt): type 9 makes a table view, any other a paragraph view,
 * of the element under the parent.
 */
package frames;

public final class ViewFactory {
    private ViewFactory() {
    }

    public static BaseView createView(OfficeControl control, Element element, BaseView parent, int type) {
        BaseView view = type == 9 ? new TableView() : new ParagraphView();
        view.element = element;
        view.parent = parent;
        return view;
    }
}
