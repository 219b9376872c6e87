/*
 * The RecyclerView inside a ViewPager2 that ViewPagerDragTracker drags.
 */
package frames;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewHost extends RecyclerView {
    public RecyclerViewHost(Context context) {
        super(context);
    }
}
