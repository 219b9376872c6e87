/*
 * PagedFileListFragment's list listener: when the list is scrolled to its end it asks for the
 * next page of the shown path, unless the page loads no further pages, has reached the end or is
 * reloading.
 */
package frames;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selvinex.filemanager.utils.entity.TypeValueMap;

public final class ScrollTouchListener extends RecyclerView.OnScrollListener implements View.OnTouchListener {
    public final PagedFileListFragment fragment;

    public ScrollTouchListener(PagedFileListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        PagedFileListFragment page = fragment;
        if (newState != RecyclerView.SCROLL_STATE_IDLE || recyclerView.canScrollVertically(1)
                || page.isLoadNextPageDisabled() || page.endReached || page.isReloading || page.reachedEnd) {
            return;
        }
        page.reachedEnd = true;
        TypeValueMap params = new TypeValueMap();
        params.put("per_page", PagedFileListFragment.POSTS_PER_PAGE);
        params.put("page", ++page.pageNumber);
        page.load(page.currentPath, params);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return false;
    }
}
