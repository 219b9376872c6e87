/*
 * Drives a page-level layout element from loading through drawing to teardown, with its PageModel
 * holding the child cells, a PageLoader filling them in, and a TypedHolder cache mapping document
 * offsets back to elements. startLoad begins the work, reloadPage attaches each new cell, and
 * release tears everything down. locate and hitTest convert between page coordinates and child
 * coordinates in opposite directions. Most members reach through the view field, and release sets
 * it to null, so release must be the last call.
 */
package frames;

import android.graphics.Canvas;

import com.reader.office.java.awt.Rectangle;

import java.util.ArrayList;

public final class LoadingPageView extends LayoutElement implements LayoutHost {

    /**
     * Clears the document at offset 0 and prepares the model before deciding anything. The loader
     * starts only when the model has content and the document is not a thumbnail; otherwise the
     * two completion actions go out at once and no loading happens. Any exception goes to the
     * holder's error reporter with false rather than propagating to the caller.
     */
    public final void startLoad() {
        try {
            this.view.getDocument().clear((long)0);
            this.model.prepare();
            if(!this.model.isEmpty() && !this.view.getControl().getDocumentInfo().isThumbnail()) {
                this.loader.start();
                this.view.getControl().handleAction(26, Boolean.valueOf(true));
                return;
            }

            this.view.getControl().handleAction(805306376, Boolean.valueOf(true));
            this.view.getControl().handleAction(22, Boolean.valueOf(true));
        } catch (Exception e) {
            ((ErrorDialogReporter)this.view.getControl().getHolder().target).reportError(e, false);
        }

    }

    public PageLoader loader;
    public PageModel model;
    public boolean alive;
    public TypedHolder cache;
    public ArrayList pending;
    public ReaderView view;

    /**
     * Builds the PageModel by hand and points its owner back at this element, so that reloadPage
     * can reach the view through model.owner.
     */
    public LoadingPageView(ReaderView view) {
        this.view = view;
        this.loader = new PageLoader(this);
        PageModel pageModel = new PageModel();
        pageModel.mode = 1;
        pageModel.children = new ArrayList();
        pageModel.owner = this;
        pageModel.layout = new LayoutState();
        pageModel.layout.zoomMode = 0;
        pageModel.painter = new PaintHelper();
        pageModel.bitmapPool = new BitmapPool();
        pageModel.listA = new ListHolder();
        pageModel.listB = new ListHolder();
        this.model = pageModel;
        this.cache = new TypedHolder(23);
        this.pending = new ArrayList();
        this.alive = true;
    }

    /**
     * Synchronized on the same monitor as release and draw, so attaching a cell never interleaves
     * with teardown or painting. The factory builds a cell for the model's type, which is added as
     * a child and attached to the model before the view is invalidated. The empty-model actions
     * fire only when attaching still left the model empty.
     */
    @Override
    public final synchronized void reloadPage() {
        PageModel model = this.model;
        PageCell cell = (PageCell)ViewFactory.create(model.owner.view.getControl(), model.type, null, 4);
        model.owner.addChild(cell);
        model.attach(cell);
        this.view.postInvalidate();
        if(this.model.isEmpty()) {
            this.view.getControl().handleAction(22, Boolean.valueOf(true));
            this.view.getControl().handleAction(805306376, Boolean.valueOf(true));
        }

        this.view.getControl().handleAction(20, (Object)null);
        ZoomUtil.applyZoom(this, this.view.getZoom());
    }

    @Override
    public final TypedHolder getCache() {
        return this.cache;
    }

    /**
     * False after release, or while the model has nothing in it.
     */
    @Override
    public final boolean isReady() {
        return this.alive && !this.model.isEmpty();
    }

    @Override
    public final synchronized void release() {
        super.release();
        this.alive = false;
        if(this.loader != null) {
            PageLoader loader = this.loader;
            loader.target = null;
            loader.stopped = true;
            this.loader = null;
        }

        if(this.model != null) {
            this.model.close();
            this.model = null;
        }

        if(this.cache != null) {
            TypedHolder cache = this.cache;
            // The held list is cleared while this code holds the cache's own monitor, not just
            // this element's.
            synchronized(cache) {
                if(cache.target != null) {
                    ((ArrayList)cache.target).clear();
                    cache.target = null;
                }
            }

            this.cache = null;
        }

        if(this.pending != null) {
            this.pending.clear();
            this.pending = null;
        }

        this.view = null;
    }

    @Override
    public final synchronized void draw(Canvas canvas, int x, int y, float zoom) {
        super.draw(canvas, x, y, zoom);
    }

    @Override
    public final ViewHost getView() {
        return this.view;
    }

    @Override
    public final ReaderControl getControl() {
        return this.view.getControl();
    }

    @Override
    public final ReaderDocument getDocument() {
        return this.view.getDocument();
    }

    @Override
    public final short getType() {
        return (short)0;
    }

    /**
     * The cached element fills rect in its own coordinates. Walking the next chain then adds each
     * enclosing element's x and y until an element of type 0, the page level, is reached. The
     * page's own offset is added even when no element is found for the offset.
     */
    @Override
    public final void locate(long offset, Rectangle rect, boolean exact) {
        LayoutElement element = this.cache.findEntry(offset);
        if(element != null) {
            element.locate(offset, rect, exact);
            LayoutElement ancestor = element.next;

            // add the offsets of all enclosing elements up to the page level
            while(ancestor != null && ancestor.getType() != (short)0) {
                rect.x += ancestor.x;
                rect.y += ancestor.y;
                ancestor = ancestor.next;
            }
        }

        rect.x += this.x;
        rect.y += this.y;
    }

    /**
     * Example: with localY 151 and a child at y 100 with height 50, the test bound is 100 + 50 + 2
     * = 152, so that child is chosen. The search starts at firstChild and walks previous. The
     * 2-pixel slack extends each child's span downward. When no span contains the point, the
     * search falls back to firstChild, and -1 is returned only when there are no children.
     */
    @Override
    public final long hitTest(int x, int y, boolean exact) {
        int localX = x - this.x;
        int localY = y - this.y;
        LayoutElement child = this.firstChild;
        LayoutElement candidate;
        if(child != null && localY > child.y) {
            candidate = child;

            // find the child whose vertical span contains the point
            while(candidate != null && (localY < candidate.y || localY > candidate.y + candidate.height + 2)) {
                candidate = candidate.previous;
            }

            child = candidate;
        }

        if(child == null) {
            child = this.firstChild;
        }

        return child != null?child.hitTest(localX, localY, exact):-1L;
    }
}
