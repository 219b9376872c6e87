/*
 * Home page fragment that lists HomeAdapter's rows in a RecyclerView. initViews creates the
 * adapter, which then follows the fragment's resume, pause, visibility and configuration changes.
 * Loading fetches nothing and reports success to the page listener at once. A scroll listener
 * waits for a downward scroll to settle and, through HomeScrollListener, turns the scrollable flag
 * off.
 */
package frames;

import android.app.Activity;
import android.content.res.Configuration;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.MainActivity;
import com.selvinex.filemanager.utils.entity.TypeValueMap;

public class HomeFragment extends BaseFragment {

    private HomeAdapter adapter;

    private RecyclerView homeList;

    private boolean scrollable = true;

    public HomeFragment(Activity activity, BaseComparator comparator, PageListener pageListener) {
        super(activity, comparator, pageListener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initViews() {
        homeList = (RecyclerView) findViewById(R.id.home_list);
        homeList.setLayoutManager(new LinearLayoutManager(activity));
        homeList.setNestedScrollingEnabled(false);
        adapter = new HomeAdapter(activity);
        homeList.setAdapter(adapter);
        homeList.setOnScrollListener(new HomeScrollListener(this));
    }

    /**
     * This is an inner class, not a static one, so a subclass needs an enclosing HomeFragment.
     * onScrollEnd fires when scrolling goes idle after a downward last step: a final dy of 12
     * triggers it, but a final dy of 0 or -12 does not.
     */
    abstract class ScrollEndListener extends RecyclerView.OnScrollListener {

        private int scrollOffset;

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE && scrollOffset > 0) {
                onScrollEnd();
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // Keeps only the latest delta, so the idle check sees the direction of the last
            // movement.
            this.scrollOffset = dy;
        }

        abstract void onScrollEnd();
    }

    @Override
    protected void onLoadData(FileNode fileNode, TypeValueMap args) {
        // There is no data to fetch, so a finished load is reported immediately.
        if (pageListener != null) {
            pageListener.onLoaded(this, true);
        }
    }

    @Override
    protected void onLoad() {
    }

    @Override
    public FileNode getPageNode() {
        // Created lazily, once, with the same key that getPagePath returns.
        if (pageNode == null) {
            pageNode = new LogRoot("#home_page#");
        }
        return pageNode;
    }

    @Override
    public String getPagePath() {
        return "#home_page#";
    }

    @Override
    public void onPageChanged(int position) {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null) {
            adapter.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adapter != null) {
            adapter.pause();
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        // Hides the host's bottom bar when this page leaves view; becoming visible leaves the bar
        // alone.
        if (!visible) {
            Activity parentActivity = getActivity();
            if (parentActivity instanceof MainActivity) {
                ((MainActivity) parentActivity).setBottomBarVisible(false);
            }
        }
    }

    @Override
    public void onUserVisibleChanged(boolean userVisible) {
        if (adapter != null) {
            adapter.setUserVisible();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Assumes initViews has already created the adapter; before that, both this call and
        // refresh throw a NullPointerException.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    public boolean getScrollable() {
        return scrollable;
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }
}
