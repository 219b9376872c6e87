/*
 * Home page fragment that shows a vertical RecyclerView backed by a HomeAdapter. Lifecycle
 * callbacks are passed on to the adapter, its storage panel and its host's tracker. The page is
 * identified by the fixed tag "#home_page#", which both the page key and the tag use. When the
 * fragment becomes visible, the action bar background is recoloured from a theme attribute.
 * initViews must run before onConfigurationChanged and refreshAdapter, because those call the
 * adapter without a null check.
 */
package frames;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.App;
import com.selvinex.filemanager.MainActivity;
import com.selvinex.filemanager.utils.entity.TypeValueMap;

/** 主页面 */
public final class HomePageFragment extends BaseFileFragment {

    /**
     * Created in initViews and null until then.
     */
    public HomeAdapter adapter;

    public RecyclerView homeList;

    public boolean dirty;

    @Override
    public final void onResume() {
        super.onResume();
        if (this.adapter != null) {
            this.adapter.resume();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Both pause and stop call startLoading on the storage panel when the panel exists.
        if (this.adapter != null && this.adapter.storagePanel != null) {
            this.adapter.storagePanel.startLoading();
        }
    }

    public final void onStop(boolean foreground) {
        if (this.adapter != null) {
            if (this.adapter.storagePanel != null) {
                this.adapter.storagePanel.startLoading();
            }
            if (this.adapter.host != null) {
                // The tracker is paused only while App.trackingEnabled is set.
                if (App.trackingEnabled) {
                    this.adapter.host.tracker.onPause();
                }
            }
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Assumes initViews has already created the adapter.
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.g0;
    }

    @Override
    public final void initViews() {
        this.homeList = (RecyclerView) this.rootView.findViewById(R.id.home_list);
        Context context = this.context;
        this.homeList.setLayoutManager(new LinearLayoutManager(context));
        // Nested scrolling is turned off for the home list.
        this.homeList.setNestedScrollingEnabled(false);
        this.adapter = new HomeAdapter(context);
        this.homeList.setAdapter(this.adapter);
        // The scroll listener receives this fragment.
        this.homeList.setOnScrollListener(new HomeListScrollListener(this));
    }

    /**
     * Empty, because all content comes from the adapter set up in initViews.
     */
    public final void loadData() {
    }

    @Override
    public final void refreshAdapter() {
        this.adapter.notifyDataSetChanged();
    }

    public final void onProgress(int progress) {
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        // Set to true whether the fragment is being hidden or shown.
        this.shown = true;
        if (!hidden) {
            Activity activity = this.getActivity();
            if (activity instanceof MainActivity) {
                ToolbarHelper holder = ((MainActivity) activity).toolbarHelper;
                if (holder != null) {
                    // The colour is resolved from a theme attribute through the holder's context.
                    ColorDrawable drawable = new ColorDrawable(ThemeUtils.resolveColor(holder.context, R.attr.hw));
                    holder.actionBar.setBackgroundDrawable(drawable);
                }
            }
        }
    }

    public final FileEntry getPageKey() {
        // Created once and reused, using the same string that getPageTag returns.
        if (this.pageKey == null) {
            this.pageKey = new FeatureBase("#home_page#");
        }

        return this.pageKey;
    }

    public final String getPageTag() {
        return "#home_page#";
    }

    public HomePageFragment(Context context, ScreenRef view, FragmentConfig config2) {
        super(context, view, config2);
        this.dirty = false;
    }

    public final void onPageShown(FileEntry fileInfo, TypeValueMap args) {
        // Config may be null; when present it is told that this page was shown.
        if (this.config != null) {
            this.config.notifyPageShown(this, true);
        }
    }
}
