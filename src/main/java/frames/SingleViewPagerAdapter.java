/*
 * Keeps only the ViewPager's primary page visible. Pages built by the subclass's createView start
 * invisible. setPrimaryItem moves visibility from the previously tracked view to the new primary
 * one. destroyItem forgets the tracked view when that page is removed.
 */
package frames;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * 用于ViewPager的适配器，只显示当前页，其余页设为不可见
 */
public abstract class SingleViewPagerAdapter extends PagerAdapter {
    private View currentView;

    public void destroyItem(ViewGroup container, int position, Object object) {
        Logger.log("remove page %d", position);
        // Dropping the reference keeps setPrimaryItem from later changing the visibility of a view
        // already removed from the container.
        if (object == currentView) {
            currentView = null;
        }

        container.removeView((View) object);
    }

    public Object instantiateItem(ViewGroup container, int position) {
        View view = createView(position, container);
        // A view that is already the tracked primary stays visible; any other view stays hidden
        // until setPrimaryItem selects it.
        if (view != currentView) {
            view.setVisibility(View.INVISIBLE);
        }

        container.addView(view);
        return view;
    }

    public boolean isViewFromObject(View view, Object object) {
        // Page objects returned by instantiateItem are the views themselves, so identity
        // comparison is enough.
        return view == object;
    }

    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        View v = (View) object;
        if (v != this.currentView) {
            if (null != currentView) {
                currentView.setVisibility(View.INVISIBLE);
            }
            if (null != v) {
                v.setVisibility(View.VISIBLE);
            }
            currentView = v;
        }

    }

    public abstract View createView(int position, ViewGroup container);
}
