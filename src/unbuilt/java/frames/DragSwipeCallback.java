/*
 * Item touch callback whose movement flags depend on the layout manager type, and which restores a
 * view's saved elevation and clears its translation when a gesture ends.
 */
package frames;

import android.view.View;

import androidx.recyclerview.R;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.WeakHashMap;

public final class     DragSwipeCallback  extends TouchHelperCallback
    {
        /**
         * Puts the same mask in the low 16 bits and again shifted left by 16. The mask is 3 unless
         * the layout manager is a grid or staggered grid, in which case it is 15. For example, 3 |
         * 3 << 16 = 196611.
         */
        public final int getMovementFlags(RecyclerView recyclerView)
        {
            int n;
            androidx.recyclerview.widget.n layoutManager = recyclerView.getLayoutManager();
            if (!(layoutManager instanceof GridLayoutManager) && !(layoutManager instanceof StaggeredGridLayoutManager))
            {
                n = 3;
            }
            else
            {
                n = 15;
            }
            return n | (n << 16);
        }

        public final void clearView(androidx.recyclerview.widget.w viewHolder)
        {
            View view = viewHolder.itemView;
            // The saved elevation is restored only if the tag holds a Float. The tag is then
            // cleared either way, so a later clear cannot restore a stale value.
            Object tag = view.getTag(R.id.item_touch_helper_previous_elevation);
            if (tag instanceof Float)
            {
                float floatValue = ((Float) tag).floatValue();
                WeakHashMap weakHashMap = ViewTags.viewMap;
                ViewInsetsCompat.setElevation(view, floatValue);
            }
            view.setTag(R.id.item_touch_helper_previous_elevation, null);
            view.setTranslationX(0.0F);
            view.setTranslationY(0.0F);
        }
    }
