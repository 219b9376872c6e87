/*
 * Stand-in for the office reader's main frame (its Word layout engine is a document renderer, absent from
 * the first commit and not rebuilt): whether Word pages zoom after layout.
 */
package frames;

public final class MainFrame {
    public boolean zoomAfterLayoutForWord;

    public boolean isZoomAfterLayoutForWord() {
        return zoomAfterLayoutForWord;
    }
}
