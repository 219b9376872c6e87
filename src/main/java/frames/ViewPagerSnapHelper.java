/*
 * Snap helper for a ViewPager2's inner list. It reports no snap target while the pager is
 * fake-dragged (isFakeDragging). In every other case it defers to the base implementation.
 */
package frames;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerSnapHelper extends androidx.recyclerview.widget.PagerSnapHelper {
    public final ViewPager2 viewPager;

    public ViewPagerSnapHelper(ViewPager2 viewPager) {
        super();
        this.viewPager = viewPager;
    }

    @Override
    public final View findSnapView(androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager) {
        return viewPager.isFakeDragging() ? null : super.findSnapView(layoutManager);
    }
}
