/*
 * Base for page-turn animations of a ReadView. Subclasses supply drawing and touch handling, while
 * this class keeps the view size, current PageDirection and turn flags, and provides shared
 * helpers. hasPrevPage and hasNextPage ask the page factory and, at either end of the book, show a
 * snackbar message unless one is already showing. startScrollAnimation starts the Scroller and
 * invalidates the view so the next draw follows the scroll.
 */
package frames;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.widget.Scroller;

import com.esuper.file.explorer.R;
import com.github.solvolix.ui.book.read.ReadBookActivity;
import com.github.solvolix.ui.book.read.page.ReadView;
import com.github.solvolix.ui.book.read.page.entities.PageDirection;
import com.google.android.material.snackbar.SnackbarContentLayout;

public abstract class PageTurnAnimation {

    public final Context context;

    public final ReadView readView;

    public final Lazy scrollerLazy;

    /**
     * Taken from the ReadView at construction and replaced through setViewSize.
     * startScrollAnimation divides by them, so they must be non-zero before a scroll starts.
     */
    public int viewWidth;
    public int viewHeight;

    public PageDirection pageDirection;

    public boolean isTurning;
    public boolean isMoved;
    public boolean isScrolling;
    public boolean isScrollAborted;

    public final Lazy snackbarLazy;

    /**
     * Returns the factory's answer. When it is false, the snackbar text is set to string mr and
     * shown, and an already visible snackbar is left as it is.
     */
    public final boolean hasPrevPage() {
        boolean hasPrev = readView.getPageFactory().hasPrev();
        if (!hasPrev) {
            ((ReadBookActivity) readView.getCallBack()).getClass();
            if (!getSnackbarHelper().isShown()) {
                BottomBarBase snackbarHelper = getSnackbarHelper();
                CharSequence text = snackbarHelper.context.getText(R.string.mr);
                ((SnackbarContentLayout) snackbarHelper.rootView.getChildAt(0)).getMessageView().setText(text);
                getSnackbarHelper().show();
            }
        }
        return hasPrev;
    }

    /**
     * Same as hasPrevPage but for the next page, using string ms for the message.
     */
    public final boolean hasNextPage() {
        if (readView.getPageFactory().hasNext()) {
            return true;
        }
        if (!getSnackbarHelper().isShown()) {
            BottomBarBase snackbarHelper = getSnackbarHelper();
            CharSequence string = snackbarHelper.context.getText(R.string.ms);
            ((SnackbarContentLayout) snackbarHelper.rootView.getChildAt(0)).getMessageView().setText(string);
            getSnackbarHelper().show();
        }
        return false;
    }

    public abstract void drawPage(Canvas canvas);

    public abstract void onTouchEvent(MotionEvent event);

    public abstract void onTouchDown(int action);

    public abstract void onTouchMove(int action);

    public abstract void onTouchUp();

    public abstract void onScrollFinish();

    public abstract void onFling(int action);

    public void onReset() {}

    public void setDirection(PageDirection direction) {
        // A null direction throws here through getClass.
        direction.getClass();
        pageDirection = direction;
    }

    public void setViewSize(int width, int height) {
        viewWidth = width;
        viewHeight = height;
    }

    public final Scroller getScroller() {
        return (Scroller) scrollerLazy.getValue();
    }

    public final SnackbarHelper getSnackbarHelper() {
        return (SnackbarHelper) snackbarLazy.getValue();
    }

    public final void startScrollAnimation(int startX, int startY, int dx, int dy, int duration) {
        // Scale the duration by the share of the view that the scroll covers
        int newDuration =
            (dx != 0)  ?  ((Math.abs(dx) * duration) / viewWidth)  :  ((Math.abs(dy) * duration) / viewHeight);
        // For example, dx = -540 on a 1080-wide view with duration 400 gives 200 ms; dy and
        // viewHeight are used only when dx is 0.
        getScroller().startScroll(startX, startY, dx, dy, newDuration);
        // Sets both flags and invalidates the ReadView, so drawing can follow the Scroller from
        // the next frame.
        isScrolling = true;
        isScrollAborted = true;
        readView.invalidate();
    }

    public PageTurnAnimation(ReadView r) {
        readView = r;
        Context ctx = r.getContext();
        ctx.getClass();
        context = ctx;
        this.viewWidth = r.getWidth();
        this.viewHeight = r.getHeight();
        // The Scroller and snackbar helper come from PageAnimationLazyInit with selector 0 and 1.
        // Each is built through the Lazy on the first getValue.
        this.scrollerLazy = kotlin.LazyKt.lazy(new PageAnimationLazyInit(this, 0));
        this.snackbarLazy = kotlin.LazyKt.lazy(new PageAnimationLazyInit(this, 1));
        this.pageDirection = PageDirection.NONE;
        // The current page's content starts from offset 0 when this animation is created.
        r.getCurPage().binding.contentView.pageOffset = 0;
    }
}
