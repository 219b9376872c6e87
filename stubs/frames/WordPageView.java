/*
 * Stand-in for the office reader's Word page view (its Word layout engine is a document renderer, absent from
 * the first commit and not rebuilt): the Android view that shows the document, its zoom and
 * control.
 */
package frames;

import android.content.Context;
import android.view.View;

import com.reader.office.java.awt.Rectangle;

public class WordPageView extends View implements PageContainer {
    public final OfficeControl control;
    public final TextDocument document;
    public float zoom = 1.0f;
    public boolean exportImageAfterZoom;

    public WordPageView(Context context, OfficeControl control, TextDocument document) {
        super(context);
        this.control = control;
        this.document = document;
    }

    public TextDocument getDocument() {
        return document;
    }

    public OfficeControl getControl() {
        return control;
    }

    public float getZoom() {
        return zoom;
    }

    public Rectangle getVisibleRect() {
        return new Rectangle(getScrollX(), getScrollY(), getWidth(), getHeight());
    }

    public void setExportImageAfterZoom(boolean exportImageAfterZoom) {
        this.exportImageAfterZoom = exportImageAfterZoom;
    }
}
