package com.selvinex.filemanager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import androidx.fragment.app.FragmentManager;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import frames.BaseFileFragment;
import frames.BaseFragment;
import frames.FileComparator;
import frames.PlainFileNode;
import frames.FileSelectionUtil;
import frames.HomePageFragment;
import frames.OtgConnection;
import frames.OtgFileLoader;
import frames.OtgManager;
import frames.ToolbarHelper;

/**
 * The main screen. While it lives, it is reachable under each of the static names its callers use.
 */
public class MainActivity extends BaseActivity {

    public static MainActivity instance;
    public static MainActivity mainInstance;
    public static MainActivity current;
    public static Context appContext;
    public ToolbarHelper toolbarHelper;
    /** Told when a row of the shown list is checked or unchecked. */
    public frames.CheckedItemListener itemSelectionListener;
    /** True while rows of the shown list are being selected. */
    public boolean selectionMode;
    /** True while the main screen is resumed. */
    public static boolean isActive;
    public boolean bottomBarVisible = true;
    /** True while the screen is paused. */
    public boolean suspended;
    /** The screen's handler: the toolbar's actions post their messages to it (MainEventReceiver, DispatchHandler kind 19). */
    public final Handler handler = new frames.MainEventReceiver(this).handler;
    /** True while the system bars and the toolbar are hidden. */
    public boolean fullScreen;
    /** Told when storage roots come or go (StorageListener), and when files change. */
    public final java.util.concurrent.CopyOnWriteArrayList storageListeners = new java.util.concurrent.CopyOnWriteArrayList();
    public final java.util.concurrent.CopyOnWriteArrayList fileChangeListeners = new java.util.concurrent.CopyOnWriteArrayList();
    /** The side panel with the drawer's storages, once one is attached. */
    public frames.PanelController panelController;

    public frames.PanelController getPanelController() {
        return panelController;
    }
    /** The quick access list of storages and places, when the screen shows one. */
    public frames.QuickAccessPanel quickPanel;

    public static MainActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        mainInstance = this;
        current = this;
        appContext = getApplicationContext();
        setContentView(R.layout.activity_main);
        setSupportActionBar(findViewById(R.id.toolbar));
        toolbarHelper = new ToolbarHelper(this, getSupportActionBar());
        // The page shown is window 0 from the start; browsing moves its path (updateNavigation).
        tabManager.tabs.add(new frames.PageTab(getHomePath()));
        tabManager.currentIndex = 0;
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, new HomePageFragment(this, null, null)).commitNow();
        }
        if (savedInstanceState == null) {
            openUsbStorage(getIntent());
            openArchive(getIntent());
        }
        initDrawer();
        if (savedInstanceState == null) {
            openNotificationTile(getIntent());
        }
        getSupportFragmentManager().addOnBackStackChangedListener(this::trimFragments);
        IntentFilter mediaFilter = new IntentFilter(Intent.ACTION_MEDIA_MOUNTED);
        mediaFilter.addAction(Intent.ACTION_MEDIA_UNMOUNTED);
        mediaFilter.addDataScheme("file");
        registerReceiver(mediaReceiver, mediaFilter);
    }

    /** XfUsbActivity hands on the attach of a USB device: its storage opens in an OTG page. */
    private void openUsbStorage(Intent intent) {
        if (!UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(intent.getAction())) {
            return;
        }
        OtgManager.initialize();
        List<OtgConnection> connections = OtgManager.getInstance().connections;
        if (!connections.isEmpty()) {
            openPage(new OtgFileLoader(this, new FileComparator(true), (page, success) -> { }), connections.get(0).root.getPath());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        openArchive(intent);
        openNotificationTile(intent);
    }

    /** XfZipInternalActivity hands on the archive to open: its entries show in an archive page. */
    private void openArchive(Intent intent) {
        String archive = intent.getStringExtra("archive_file_name");
        if (archive != null) {
            openPage(new frames.ArchiveBrowserFragment(this, new FileComparator(true), archive), archive);
        }
    }

    /** Leaves the page whose device could not be read, back to the home page. */
    public void P0() {
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    public final frames.DisplayConfigProvider displayConfigProvider = new frames.DisplayConfigProvider();

    /** The page that the main screen shows. */
    public BaseFileFragment getCurrentFragment() {
        return (BaseFileFragment) getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** The folder of the page that is shown, or null when no page is shown. */
    public String getCurrentPath() {
        BaseFileFragment current = getCurrentFragment();
        return current != null ? current.getCurrentPath() : null;
    }

    /** Browses the folder: in the file page that is shown, or in a new one over the home page. */
    public void openPath(String path) {
        BaseFileFragment current = getCurrentFragment();
        if (FileSelectionUtil.isRecentPath(path)) {
            frames.RecentFilesFragment recent = new frames.RecentFilesFragment(this, null, null);
            openPage(recent, path);
            recent.reload(recent.getRootItem(), new com.selvinex.filemanager.utils.entity.TypeValueMap());
            return;
        }
        if (frames.AppListing.isListing(path)) {
            if (current instanceof frames.AppCategoryFragment) {
                ((frames.AppCategoryFragment) current).browseTo(new frames.LogRoot(path));
            } else {
                openPage(new frames.AppCategoryFragment(this, new FileComparator(true), null), path);
            }
            return;
        }
        if (FileSelectionUtil.isMusicPath(path)) {
            frames.MusicFragment music = new frames.MusicFragment(this, null, null);
            openPage(music, path);
            music.load(path, new com.selvinex.filemanager.utils.entity.TypeValueMap());
            return;
        }
        if (openScreen(path)) {
            return;
        }
        PlainFileNode folder = new PlainFileNode(new File(path));
        if (current instanceof BaseFragment) {
            ((BaseFragment) current).browseTo(folder);
            return;
        }
        openPage(new frames.FeatureListFragment(this, new FileComparator(true), null), path);
    }

    /** Shows the page on the folder, over the page shown now. */
    private void openPage(BaseFileFragment page, String path) {
        BaseFileFragment current = getCurrentFragment();
        if (page instanceof BaseFragment) {
            ((BaseFragment) page).browseTo(frames.AppListing.isListing(path) ? new frames.LogRoot(path) : new PlainFileNode(new File(path)));
        }
        if (current instanceof BaseFragment) {
            ((BaseFragment) current).onVisibilityChanged(false);
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.container, page)
                .addToBackStack(path).commit();
        fragments.add(page);
        getSupportFragmentManager().executePendingTransactions();
        page.onVisibilityChanged(true);
    }

    /** Reloads the page that is shown. */
    public void refresh(boolean force) {
        BaseFileFragment current = getCurrentFragment();
        if (current != null) {
            current.refresh(force);
        }
    }

    /** True while the Bluetooth page ("bt://") waits for a transfer to get going. */
    public boolean bluetoothLoading;

    public void setBluetoothLoading(boolean loading) {
        bluetoothLoading = loading;
    }

    /** Shows or hides the screen's busy indicator. */
    public void setLoading(boolean loading) {
        findViewById(R.id.main_progress).setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    /** Loads the page that is shown again. */
    public void refresh() {
        BaseFileFragment current = getCurrentFragment();
        if (current != null) {
            current.refresh(true);
        }
    }

    /** Closes the toolbar's open menu before another popup opens. */
    public void dismissPopups() {
        closeOptionsMenu();
    }

    /** Brings the toolbar's title and actions, and the current window's path, up to date with the page that is shown. */
    public void updateNavigation() {
        String path = getCurrentPath();
        if (path != null) {
            toolbarHelper.showDirectory(path);
            if (tabManager.currentIndex >= 0) {
                tabManager.getTab(tabManager.currentIndex).path = path;
            }
        } else {
            getSupportActionBar().setTitle(R.string.app_name);
        }
        // The toolbar offers the actions of the page shown now.
        invalidateOptionsMenu();
    }

    /** The toolbar's state that its actions (ToolbarActionListener) read and fill. */
    public final frames.ToolbarHost toolbarHost = new frames.ToolbarHost();

    /** The toolbar offers the actions that apply to the page shown. */
    @Override
    public boolean onPrepareOptionsMenu(android.view.Menu menu) {
        toolbarHost.mainActivity = this;
        toolbarHelper.fillMenu(menu, toolbarHost);
        return super.onPrepareOptionsMenu(menu);
    }

    /** Hides the system bars, or shows them again; the toolbar stays, with the action that ends it. */
    public void toggleFullScreen() {
        fullScreen = !fullScreen;
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        if (fullScreen) {
            controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            controller.hide(WindowInsetsCompat.Type.systemBars());
        } else {
            controller.show(WindowInsetsCompat.Type.systemBars());
        }
    }

    public void setBottomBarVisible(boolean visible) {
        bottomBarVisible = visible;
    }

    @Override
    public void onBackPressed() {
        BaseFileFragment current = getCurrentFragment();
        if (current instanceof BaseFragment && ((BaseFragment) current).handleBackPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isActive = true;
        suspended = false;
    }

    @Override
    protected void onPause() {
        isActive = false;
        suspended = true;
        super.onPause();
    }

    /** The visit history (request 4151) hands back the folder to browse; back from the settings (4128) the page shown reloads. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4151 && resultCode == RESULT_OK && data != null && data.getStringExtra("path") != null) {
            openPath(data.getStringExtra("path"));
        } else if (requestCode == 4128) {
            refresh(true);
        }
    }

    /** Set once the screen is destroyed; late results (RecallOfferListener) then open nothing. */
    public boolean destroyed;

    @Override
    protected void onDestroy() {
        destroyed = true;
        unregisterReceiver(mediaReceiver);
        if (instance == this) {
            instance = null;
            mainInstance = null;
            current = null;
        }
        super.onDestroy();
    }

    // The open pages, the main screen's selection, the storage refresh and the page
    // moves that the shared dispatchers call.

    /** The file pages opened over the home page, oldest first: one for each back stack entry. */
    public final ArrayList<BaseFileFragment> fragments = new ArrayList<>();
    /** The items selected on the main screen. */
    public final ArrayList selectedItems = new ArrayList();
    /** Apps installed from this screen that open once the system reports them added: package to source. */
    public final HashMap<String, String> pendingLaunches = new HashMap<>();

    /** Receives media mounts and unmounts: the storage roots are found again. */
    public final BroadcastReceiver mediaReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refreshStorages();
        }
    };

    /** Pages the back stack no longer holds leave the list. */
    private void trimFragments() {
        int count = getSupportFragmentManager().getBackStackEntryCount();
        while (fragments.size() > count) {
            fragments.remove(fragments.size() - 1);
        }
        // The toolbar names the page shown now and offers its actions.
        updateNavigation();
    }

    /** Closes the page, with the pages opened over it. */
    public void closeFragment(BaseFileFragment page) {
        int index = fragments.indexOf(page);
        if (index < 0) {
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        // Entries restored with the screen are older than every listed page and have no place in the list.
        int position = manager.getBackStackEntryCount() - fragments.size() + index;
        manager.popBackStack(manager.getBackStackEntryAt(position).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /** The folder the home page starts from: the primary storage. */
    public String getHomePath() {
        return android.os.Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /** Shows the folder in a new page, or in the page that is shown. */
    public void navigateTo(String path, boolean newPage) {
        if (newPage) {
            openPage(new frames.FeatureListFragment(this, new FileComparator(true), null), path);
        } else {
            openPath(path);
        }
    }

    public void openPath(String path, boolean newPage) {
        if (newPage) {
            tabManager.tabs.add(new frames.PageTab(path));
            tabManager.currentIndex = tabManager.getTabCount() - 1;
        }
        navigateTo(path, newPage);
    }

    // The home page's taps (HomeItemClickListener): its entries and bookmarks open through openPath.

    /** Opens a home entry by its path. */
    public void openHomeItem(String key, boolean newPage) {
        openPath(key, newPage);
    }

    public void openWebPage(String url) {
        openPath(url);
    }

    public void openInNewTab(String path, String title) {
        openPath(path, true);
    }

    /** Browses path in the shown page; the first argument (null from the home bookmarks) is not read. */
    public void navigateTo(String from, String path) {
        openPath(path);
    }

    public void showToast(int resId) {
        frames.ToastUtils.show(this, resId);
    }

    /** The screen shows its state again (after an export, MultiTaskRunnable kind 9). */
    public void updateUi() {
        refreshView();
    }

    /** Redraws the toolbar and the shown page's list. */
    public void refreshView() {
        updateNavigation();
        BaseFileFragment current = getCurrentFragment();
        if (current != null && current.getListView() != null && current.getListView().getAdapter() != null) {
            current.getListView().getAdapter().notifyDataSetChanged();
        }
    }

    /** Reloads the shown page; force reads its folder again. */
    public void refreshContent(boolean force) {
        refresh(force);
    }

    /** Whether files can be copied, moved or deleted at path: a folder, local or remote, not a category listing. */
    public static boolean isOperable(String path) {
        return path != null && (!frames.FilePathUtils.isCategoryPath(path) || frames.FileService.getInstance().isRemote(path));
    }

    /** An app was added, removed or replaced: the shown page reads its content again. */
    public void onPackagesChanged() {
        refreshContent(true);
    }

    /** The items that are selected now replace the selection. */
    public void onItemsSelected(java.util.List items) {
        selectedItems.clear();
        selectedItems.addAll(items);
        refreshSelection();
    }

    /** The first item was checked: the screen shows its selection. */
    public void onSelectionStarted() {
        refreshSelection();
    }

    /** Leaves selection mode: nothing stays selected. */
    public void finishSelection() {
        selectionMode = false;
        selectedItems.clear();
        refreshSelection();
    }

    public void refreshSelection() {
        refreshView();
    }

    /** Finds the storage roots and volumes again and reloads the shown page. */
    public void refreshStorages() {
        FileSelectionUtil.init();
        FileSelectionUtil.loadVolumes();
        refresh(true);
    }

    // region the drawer's state and the tabs (DispatchHandler kinds 10 and 20)

    /** The drawer's open state and pending row action; null while the screen has no drawer. */
    public frames.DrawerState drawerState;
    /** The open tabs, each a folder shown in the page container. */
    public final frames.PageTabManager tabManager = new frames.PageTabManager();

    public frames.PageTabManager getTabManager() {
        return tabManager;
    }

    /** Shows the tab's folder and makes it the current tab, unless paging is locked on another. */
    public void selectTab(int index) {
        if (index < 0 || index >= tabManager.getTabCount() || (tabManager.pageLocked && index != tabManager.currentIndex)) {
            return;
        }
        tabManager.currentIndex = index;
        openPath(tabManager.getTab(index).path);
    }

    /** The window switcher's tap: the window (tab) at position is shown and the switcher closes. */
    public void selectWindow(com.selvinex.filemanager.ui.navigation.MultiWindowActivity switcher, int position) {
        selectTab(position);
        switcher.finish();
    }

    /** Closes the tab; closing the current one shows its neighbour. */
    public void closeTab(int index) {
        if (index < 0 || index >= tabManager.getTabCount()) {
            return;
        }
        tabManager.tabs.remove(index);
        int current = tabManager.currentIndex;
        if (index < current) {
            tabManager.currentIndex = current - 1;
        } else if (index == current) {
            tabManager.currentIndex = -1;
            selectTab(Math.min(index, tabManager.getTabCount() - 1));
        }
    }

    /** Loads the given folder again, or the page that is shown when path is null. */
    public void reload(String path) {
        if (path == null || path.equals(getCurrentPath())) {
            refresh(true);
        } else {
            openPath(path);
        }
    }

    // endregion

    // region drawer: the left drawer, and the pages of the paths that its rows, the home tools and categories open

    /** Fills the left drawer (LeftDrawerAdapter) and lets the toolbar's home button open it. */
    private void initDrawer() {
        androidx.drawerlayout.widget.DrawerLayout drawer = findViewById(R.id.drawer_layout);
        android.widget.ExpandableListView list = findViewById(R.id.left_drawer);
        frames.LeftDrawerAdapter adapter = new frames.LeftDrawerAdapter();
        adapter.activity = this;
        adapter.prefs = frames.PrefsHelper.getPreferences(this);
        adapter.listener = new frames.DispatchHandler(new frames.LeftDrawerPanel(this, list), 20);
        adapter.indicatorDrawable = androidx.core.content.ContextCompat.getDrawable(this, frames.ThemeIcons.arrowDownIcon());
        adapter.loadGroups();
        list.setAdapter(adapter);
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            if (adapter.prefs.getBoolean("left_group_type_" + adapter.getGroupTypeAt(i), false)) {
                list.expandGroup(i);
            }
        }
        drawerState = new frames.DrawerState(drawer, list);
        androidx.appcompat.widget.Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(new androidx.appcompat.graphics.drawable.DrawerArrowDrawable(toolbar.getContext()));
        toolbar.setNavigationOnClickListener(v -> drawer.openDrawer(list));
    }

    /** The storage notification's video and picture tiles (StorageService) open those pages. */
    private void openNotificationTile(Intent intent) {
        if ("from_video".equals(intent.getAction())) {
            openPath("video://");
        } else if ("from_image".equals(intent.getAction())) {
            openPath("pic://");
        }
    }

    /**
     * Opens the screen or page of a path that is no folder, recent files, app or music listing.
     * A path of a kind that no page shows gets message y_. False for a storage path.
     */
    private boolean openScreen(String path) {
        if ("fileanalyze".equals(path)) {
            com.selvinex.filemanager.module.activity.XfAnalyzeActivity.startAnalysis(this, null, "main");
        } else if ("cleaner://".equals(path)) {
            com.github.lorvono.space.TrashCleanActivity.start(this, "main");
        } else if ("hiddenfiles://".equals(path)) {
            frames.LeftDrawerAdapter.openHiddenFilesPage(this);
        } else if ("downloader".equals(path)) {
            startActivity(new Intent(this, com.selvinex.filemanager.module.download.XfDownloadActivity.class));
        } else if ("noteeditor".equals(path)) {
            startActivity(new Intent(Intent.ACTION_VIEW).setClass(this, com.rennenia.editor.v2.ui.NoteEditorActivity.class));
        } else if ("remote://".equals(path) || FileSelectionUtil.isEncryptedPath(path)) {
            BaseFileFragment page = "remote://".equals(path) ? new frames.RemoteFtpFragment(this, null, null) : new frames.PremiumFragment();
            page.currentPath = path;
            openPage(page, path);
        } else if (!frames.FileService.getInstance().isSupported(path)) {
            frames.ToastUtils.show(this, getString(R.string.y_), Toast.LENGTH_SHORT);
        } else {
            return false;
        }
        return true;
    }

    // endregion
}
