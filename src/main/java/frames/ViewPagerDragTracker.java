/*
 * Holds the pager, adapter registry and RecyclerView together with mutable drag state: the active
 * pointer, starting x, down time, velocity tracker and direction. Only the three references are
 * set here, and the drag fields start at zero or null.
 */
package frames;

import android.view.VelocityTracker;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerDragTracker {
    public final ViewPager2 viewPager;
    public final AdapterRegistry adapterRegistry;
    public final RecyclerView recyclerView;
    public int activePointerId;
    public float initialX;
    public long downTime;
    public VelocityTracker velocityTracker;
    public int dragDirection;

    public ViewPagerDragTracker(ViewPager2 viewPager2, AdapterRegistry adapterRegistry, RecyclerViewHost recyclerViewHost) {
        this.viewPager = viewPager2;
        this.adapterRegistry = adapterRegistry;
        this.recyclerView = recyclerViewHost;
    }
}
