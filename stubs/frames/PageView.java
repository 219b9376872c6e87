/*
 * Stand-in for the office reader's page view (its Word layout engine is a document renderer, absent from
 * the first commit and not rebuilt): the Android view of a page root, its zoom, fit-width zoom and
 * tiles; applying a zoom keeps the focus point in place.
 */
package frames;

import android.content.Context;
import android.view.View;

public class PageView extends View {
    public final OfficeControl control;
    public final BaseView pageRoot = new BaseView();
    public final TileManager tileManager = new TileManager();
    public float zoom = 1.0f;

    public PageView(Context context, OfficeControl control) {
        super(context);
        this.control = control;
    }

    public OfficeControl getControl() {
        return control;
    }

    public TileManager getTileManager() {
        return tileManager;
    }

    public BaseView getPgRoot() {
        return pageRoot;
    }

    public float getZoom() {
        return zoom;
    }

    /** The zoom at which the page root fills the view's width. */
    public float getFitWidthZoom() {
        return pageRoot.width <= 0 || getWidth() <= 0 ? 1.0f : (float) getWidth() / pageRoot.width;
    }

    public void applyZoom(float newZoom, int focusX, int focusY) {
        float ratio = newZoom / zoom;
        int scrollX = (int) ((getScrollX() + focusX) * ratio) - focusX;
        int scrollY = (int) ((getScrollY() + focusY) * ratio) - focusY;
        zoom = newZoom;
        scrollTo(Math.max(0, scrollX), Math.max(0, scrollY));
    }
}
