/*
 * Relays RecyclerView scroll events to a FastScroller. While the list scrolls it keeps the handle
 * in step with the list. When a drag starts it cancels any pending hide and slides the scrollbar
 * in, and when the list comes to rest it schedules the hide again. It reads the scroller's handle
 * view, scrollbar view, animator and hide runnable directly, so these must be set before the list
 * scrolls.
 */
package frames;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import com.esuper.file.explorer.R;
import com.github.solvolix.ui.widget.recycler.scroller.FastScroller;

public final class FastScrollerScrollListener extends RecyclerView.OnScrollListener {

    public final FastScroller scroller;

    public FastScrollerScrollListener(FastScroller fastScroller) {
        this.scroller = fastScroller;
    }

    @Override
    public void onScrolled(final RecyclerView recyclerView, int i, int i2) {
        View view = this.scroller.mHandleView;
        if (view != null) {
            // A selected handle is being dragged by the user, so its position is not recomputed
            // from the list's scroll proportion.
            if (!view.isSelected()) {
                FastScroller fastScroller = this.scroller;
                if (fastScroller.isEnabled()) {
                    FastScroller.setHandlePosition(fastScroller, fastScroller.getScrollProportion(recyclerView));
                }
            }
        } else {
            NullChecks.throwUninitialized("mHandleView");
            throw null;
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        super.onScrollStateChanged(recyclerView, i);
        final FastScroller fastScroller = this.scroller;
        Runnable runnable = fastScroller.hideRunnable;
        if (fastScroller.isEnabled()) {
            // State 1 is RecyclerView's dragging state and 0 its idle state; any other state, such
            // as settling, does nothing.
            if (i != 0) {
                if (i == 1) {
                    // Removing the pending hide first stops a hide posted at the last idle from
                    // hiding the bar mid-drag.
                    fastScroller.getHandler().removeCallbacks(runnable);
                    ViewPropertyAnimator viewPropertyAnimator = fastScroller.scrollbarAnimator;
                    if (viewPropertyAnimator != null) {
                        viewPropertyAnimator.cancel();
                    }
                    View view = fastScroller.mScrollbar;
                    if (view != null) {
                        // Visibility 0 is View.VISIBLE, so the slide-in runs only for a hidden
                        // bar. It also needs the scroll range to exceed the view height, meaning
                        // the list can actually scroll.
                        if (view.getVisibility() != 0) {
                            RecyclerView recyclerView2 = fastScroller.recyclerView;
                            if (recyclerView2 != null && recyclerView2.computeVerticalScrollRange() - fastScroller.viewHeight > 0) {
                                // The bar starts offset right by this dimension and animates back
                                // to 0 at full alpha over 300 ms.
                                int dimensionPixelSize = fastScroller.getResources().getDimensionPixelSize(R.dimen.h);
                                View view2 = fastScroller.mScrollbar;
                                if (view2 != null) {
                                    view2.setTranslationX((float) dimensionPixelSize);
                                    View view3 = fastScroller.mScrollbar;
                                    if (view3 != null) {
                                        view3.setVisibility(0);
                                        View view4 = fastScroller.mScrollbar;
                                        if (view4 != null) {
                                            fastScroller.scrollbarAnimator = view4.animate().translationX(0.0f).alpha(1.0f).setDuration(300).setListener(new ScrollbarShowListener());
                                        } else {
                                            NullChecks.throwUninitialized("mScrollbar");
                                            throw null;
                                        }
                                    } else {
                                        NullChecks.throwUninitialized("mScrollbar");
                                        throw null;
                                    }
                                } else {
                                    NullChecks.throwUninitialized("mScrollbar");
                                    throw null;
                                }
                            }
                        }
                        return;
                    }
                    NullChecks.throwUninitialized("mScrollbar");
                    throw null;
                }
            } else if (fastScroller.autoHide) {
                View view5 = fastScroller.mHandleView;
                if (view5 != null) {
                    if (!view5.isSelected()) {
                        // Hides the bar after one second at rest, unless the handle is still held.
                        fastScroller.getHandler().postDelayed(runnable, 1000);
                        return;
                    }
                } else {
                    NullChecks.throwUninitialized("mHandleView");
                    throw null;
                }
            } else {
                return;
            }
        }
    }
}
