/*
 * Full-screen image viewer. onCreate turns the launching Intent's Uri into a local file Uri where
 * it can, decides hidden mode and an optional list filter for archive or remote paths, and wires
 * the ViewPager2, the title and bottom bars and the thumbnail strip. It then queues an
 * ImageLoadTask and sets up casting, a banner ad and the slideshow controller. Control visibility
 * is shared state: showControls, hideControls, showMenu and hideMenu toggle views and the
 * controlsVisible flag, while scheduleAutoHide reposts hideMenuRunnable on the handler. The
 * overflow menu is rebuilt from scratch each time it opens, and onDestroy releases handler posts,
 * the catalog, the cast listener, the ad loader, the slideshow and pending remote image loads.
 */
package com.selvinex.filemanager.module.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.preference.PreferenceManager;
import androidx.viewpager2.widget.ViewPager2;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.App;
import com.selvinex.filemanager.MainActivity;
import com.selvinex.filemanager.base.BaseNoActionBarActivity;
import com.selvinex.filemanager.module.image.ImageSlideshowController;
import com.selvinex.filemanager.module.image.gallery.RemoteSerialImageLoader;
import com.selvinex.filemanager.ui.view.MenuScrollView;
import com.selvinex.fileprovider.error.FileProviderException;
import com.github.valmedex.AdUnits;
import com.google.android.gms.cast.MediaQueueItem;

import frames.ActiveTask;
import frames.ActivityDelegate;
import frames.AdContainerController;
import frames.AdLoadListener;
import frames.AdLoader;
import frames.AnalyticsLogger2;
import frames.CastButtonHelper;
import frames.CastHelper;
import com.bumptech.glide.util.Util;
import frames.ConcatHelper;
import frames.ConsentOwner;
import frames.ThemeUtils;
import frames.CryptoBundle;
import frames.AuthChallengeParser;
import frames.DeferredCall;
import frames.DelayedExecutor;
import frames.FileManager;
import frames.FileEntry;
import frames.FileFilterSet;
import frames.FileIconProvider;
import frames.FileNameUtils;
import frames.GalleryAdapter;
import frames.GoogleDriveManager;
import frames.HideAnimationListener;
import frames.HideListFilter;
import frames.CacheEntry;
import frames.ImageLoadTask;
import frames.ImageMenuItemClickListener;
import frames.ImageUtils;
import frames.MediaCatalog;
import frames.GalleryItem;
import frames.MenuActionListener;
import frames.MenuButtonClickListener;
import frames.MenuEntry;
import frames.MenuItemContainer;
import frames.ToastUtils;
import frames.MotionPhotoClickListener;
import frames.ImagePagerAdapter;
import frames.PagerCallback;
import frames.FilePathUtils;
import frames.AdPreferences;
import frames.PremiumBilling;
import frames.QueueLoadRequest;
import frames.RemoteCastSession;
import frames.RemoteMediaController;
import frames.ReturnClickListener;
import frames.RunnableDispatcher;
import frames.SessionCallback;
import frames.ShowAnimationListener;
import frames.DrawableUtils;
import frames.FileSelectionUtil;
import kotlin.collections.CollectionsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 图片浏览主Activity
 */
public class XfImageActivity extends BaseNoActionBarActivity {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Cast related
     */
    public CastHelper castContext;
    /**
     * Read from the cast session manager in initCast; it stays null when casting is unavailable or
     * initCast fails, and it is checked for a connection before any queue is sent.
     */
    public RemoteCastSession castSession;
    /**
     * Created in onCreate only when casting is available and registered in initCast; onDestroy
     * removes it again.
     */
    public SessionCallback castCallback;

    /**
     * D-pad keys in onKeyDown move it one page at a time.
     */
    public ViewPager2 viewPager;
    public TextView nameText;
    public TextView dirText;// current / total
    public View imageBottomBar;
    public View imageTitleBar;
    public View motionPhotoGroup;
    public View menuButton;
    public View menuReturnButton;

    public RecyclerView galleryPreview;
    public GalleryAdapter galleryAdapter;
    public FrameLayout galleryPreviewContainer;

    //广告
    public AdContainerController adContainer;

    public ImagePagerAdapter pageChangeListener;

    /**
     * Constructed last in onCreate, so showMenu, hideMenu and setupMenu, which all read it, must
     * not run before onCreate completes; resumePending records that a running slideshow was
     * stopped to show the menu.
     */
    public ImageSlideshowController slideshowController;

    /**
     * Both animations are created lazily on first use and reused afterwards.
     */
    public AlphaAnimation hideAnimation;
    public AlphaAnimation showAnimation;

    /**
     * Local uri currently being displayed
     */
    public Uri uri;

    private MenuScrollView menuViewPlaceholderUnused;

    /**
     * Looked up again on every setupMenu call and null until then, which isMenuVisible treats as
     * hidden.
     */
    public MenuScrollView menuView;

    /**
     * Posted by scheduleAutoHide after three seconds and removed before every repost, so at most
     * one copy is pending.
     */
    public final RunnableDispatcher hideMenuRunnable = new RunnableDispatcher(this, 18);
    public final ActivityDelegate delegate = new ActivityDelegate(this);
    // Auto-hide controls after view
    public boolean paused = true;
    /**
     * Starts true, but onCreate calls hideControls, which clears it; onKeyDown uses it to decide
     * whether the menu key must show the controls first.
     */
    public boolean controlsVisible = true;
    public final Handler handler = new Handler();

    /**
     * Starts at -1, which the range checks in loadMedia and updateInfo reject; in setupMenu a
     * failed lookup only leaves the item treated as not playable.
     */
    public int currentIndex = -1;
    /**
     * Catalog of the images being browsed; closed in onDestroy.
     */
    public MediaCatalog imageAdapter = new AuthChallengeParser(14);
    /**
     * Stays null unless the path is inside an archive or remote, in which case onCreate builds it
     * with a hide-list filter.
     */
    public FileFilterSet fileListLoader = null;

    /**
     * When true, setupMenu leaves out the two entries that need both normal mode and a playable
     * local item.
     */
    public boolean hiddenMode = false;

    /**
     * The Intent's Uri as a full string for non-file schemes, or just its path for file Uris and
     * Uris without a scheme.
     */
    public String filePath = null;
    /**
     * Also handed to CastHelper.connect in initCast.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();//这个是后台异步线程

    public boolean menuShowing = false;
    /**
     * Time of the last accepted menu key press, used to drop presses that come within 500 ms of
     * it.
     */
    public long lastKeyTime = 0L;

    //显示菜单，如果已经显示的话就隐藏
    public final void showMenu() {
        // Works as a toggle: a call while the menu is visible hides it instead of rebuilding it.
        if (isMenuVisible(menuView)) {
            hideMenu(menuView);
            return;
        }
        // The menu is rebuilt before the empty check, so its entries reflect the current item and
        // cast state even when it then stays hidden.
        setupMenu();
        View menu = menuView;
        boolean hasData = imageAdapter != null && !imageAdapter.isEmpty();
        // With an empty or missing catalog the menu is built but never made visible.
        if (hasData) {
            // A running slideshow is stopped and flagged resumePending, so hideMenu can restart it
            // at its saved position.
            if (slideshowController.running) {
                slideshowController.resumePending = true;
                slideshowController.stop();
            }
            if (showAnimation == null) {
                showAnimation =
                        new AlphaAnimation(0.1F, 1F);
                showAnimation.setDuration(150);
                showAnimation.setInterpolator(
                        new DecelerateInterpolator());
                showAnimation.setAnimationListener(new ShowAnimationListener());
            }
            // Fades alpha from 0.1 to 1 over 150 ms; the visibility is View.VISIBLE, so the view is
            // shown at once and the animation only fades it in.
            showAnimation.start();
            menu.setAnimation(showAnimation);
            menu.setVisibility(View.VISIBLE);
            if (menu.equals(menuView)) {
                ImageView handle = menuButton.findViewById(R.id.icon);
                handle.setImageResource(R.drawable.a34);
            }
        }
    }

    /**
     * A null menu counts as not visible, so callers can test before setupMenu has ever run.
     */
    public static boolean isMenuVisible(MenuScrollView menu) {
        return menu != null && menu.getVisibility() == View.VISIBLE;
    }

    /**
     * Callers check isMenuVisible first, so menu is never null here. Fades from 1 to 0.1 over 150
     * ms and sets visibility INVISIBLE, which keeps the layout space.
     */
    public final void hideMenu(MenuScrollView menu) {
        if (hideAnimation == null) {
            hideAnimation =
                    new AlphaAnimation(1F, 0.1F);
            hideAnimation.setDuration(150);
            hideAnimation.setInterpolator(
                    new AccelerateInterpolator());
            hideAnimation.setAnimationListener(new HideAnimationListener(this, 3));
        }
        hideAnimation.start();
        menu.setAnimation(hideAnimation);
        menu.setVisibility(View.INVISIBLE);
        // The menu is now hidden, so this posts the auto-hide countdown; a slideshow that showMenu
        // paused is then restarted at savedPosition.
        scheduleAutoHide();
        if (slideshowController.resumePending) {
            slideshowController.resumePending = false;
            slideshowController.restartAt(slideshowController.savedPosition);
        }
    }

    /**
     * Removes any pending hideMenuRunnable before reposting, so repeated calls restart the
     * three-second countdown instead of stacking runnables; while the menu is open nothing is
     * posted and the controls stay up.
     */
    public final void scheduleAutoHide() {
        final Handler handler = this.handler;
        final RunnableDispatcher hideMenu = this.hideMenuRunnable;
        handler.removeCallbacks(hideMenu);
        if (!isMenuVisible(menuView)) {
            handler.postDelayed(hideMenu, 3000L);
        }
    }

    // 隐藏所有控件
    public final void hideControls() {
        // The menu is hidden through hideMenu so that its slideshow resume and auto-hide steps
        // still run.
        if (isMenuVisible(menuView)) {
            hideMenu(menuView);
        }
        controlsVisible = false;
        imageTitleBar.setVisibility(View.INVISIBLE);
        motionPhotoGroup.setVisibility(View.INVISIBLE);
        imageBottomBar.setVisibility(View.INVISIBLE);
        galleryPreviewContainer.setVisibility(View.INVISIBLE);
    }

    // 显示控件
    public final void showControls() {
        // Ignored while paused; unlike hideControls, this leaves motionPhotoGroup as it is.
        if (paused) return;
        controlsVisible = true;
        imageTitleBar.setVisibility(View.VISIBLE);
        imageBottomBar.setVisibility(View.VISIBLE);
        galleryPreviewContainer.setVisibility(View.VISIBLE);
        // Reloads the current item; loadMedia returns early while currentIndex is still -1.
        loadMedia(currentIndex);
    }

    // 初始化Cast上下文
    public final void initCast() {
        // A failure partway through leaves the later fields unset, for example castSession stays
        // null if registering the listener throws, so callers null-check both fields.
        try {
            castContext = CastHelper.connect(this, executor).getResult();
            Util.assertMainThread();
            castContext.sessionManager.addListener(castCallback);
            Util.assertMainThread();
            castSession = castContext.sessionManager.currentSession();
        } catch (IllegalStateException ignored) {
        }
    }

    /**
     * 构建菜单项
     */
    public final void setupMenu() {
        // The menu is cleared and refilled on every call, so entries and labels track the current
        // item, the slideshow state and the cast connection.
        menuView = findViewById(R.id.extra_edit_scroll);
        menuView.setShowIcon(true);
        // 清空已有菜单项
        MenuItemContainer container = menuView.itemContainer;
        if (container != null) {
            container.items.clear();
            container.itemsLayout.removeAllViews();
        }
        menuView.itemContainer = null;
        boolean playable = false;
        // playable is true only for MediaStore content Uris or for file Uris whose path passes
        // FilePathUtils.isLocalFile; a null scheme or authority throws inside the try and ends as
        // false.
        try {
            GalleryItem item = imageAdapter.getItem(currentIndex);
            Uri uri = item.getUri();
            if (uri != null) {
                String scheme = uri.getScheme();
                String authority = uri.getAuthority();
                playable = (scheme.equals("content") && authority.equals(MediaStore.AUTHORITY)) ||
                        (scheme.equals("file") && FileSelectionUtil.isLocalPath(uri.getPath()));
            }
        } catch (Exception e) {
            playable = false;
        }
        // Resolves the theme attribute to a color once and tints every menu icon with it.
        final int tintRes = getResources().getColor(ThemeUtils.resolveAttribute(this, R.attr.y4));

        // 仅在普通模式下添加编辑选项
        if (!hiddenMode && playable) {
            menuView.addItem(new MenuEntry(getString(R.string.ae), DrawableUtils.tint(getResources().getDrawable(
                    R.drawable.a2n), tintRes)), new MenuActionListener(this, 2));
        }

        menuView.addItem(new MenuEntry(getString(R.string.b4), DrawableUtils.tint(getResources().getDrawable(
                R.drawable.a3p), tintRes)), new MenuActionListener(this, 3));

        menuView.addItem(new MenuEntry(getString(R.string.aij), DrawableUtils.tint(getResources().getDrawable(
                R.drawable.a42), tintRes)), new MenuActionListener(this, 4));

        // The label switches between two strings according to whether the slideshow is running.
        int nameIdentifierId = slideshowController.running ? R.string.ajr : R.string.ajq;

        //幻灯片播放
        menuView.addItem(new MenuEntry(getString(nameIdentifierId),
                        DrawableUtils.tint(getResources().getDrawable(R.drawable.a46), tintRes)),
                new MenuActionListener(this, 5));
        ImageUtils.getInstance();
        // The cast entry's label and its listener's flag both follow whether castSession is
        // connected.
        if (GoogleDriveManager.isCastAvailable(this)) {
            boolean casting = castSession != null && castSession.isConnected();
            Drawable icon = getResources().getDrawable(R.drawable.a2e);
            String title = getString(casting ? R.string.bh : R.string.be);
            menuView.addItem(new MenuEntry(title, DrawableUtils.tint(icon, tintRes)), new ImageMenuItemClickListener(this, casting));
        }
        // Second entry with the same gate as the first.
        if (!hiddenMode && playable) {
            menuView.addItem(
                    new MenuEntry(getString(R.string.ba), DrawableUtils.tint(getResources().getDrawable(R.drawable.a44), tintRes)),
                    new MenuActionListener(this, 0));
        }
        menuView.addItem(new MenuEntry(getString(R.string.it), DrawableUtils.tint(getResources().getDrawable(R.drawable.a3i), tintRes)), new MenuActionListener(this, 1));
    }

    /**
     * 加载指定位置的媒体项
     *
     * @param position 要加载的媒体项的位置
     */
    public final void loadMedia(int position) {
        // Bounds-checks against getCount, so -1 or an index past the end does nothing; the work
        // itself is handed to DelayedExecutor.
        if (imageAdapter == null || position < 0 || position >= imageAdapter.getCount()) {
            return;
        }

        final GalleryItem item = imageAdapter.getItem(position);
        if (item == null) {
            return;
        }
        DelayedExecutor.execute(new DeferredCall(this, item, position, 14));
    }

    /**
     * Does nothing unless a cast session is connected.
     */
    public final void prepareCastMedia() {
        if (castSession == null || !castSession.isConnected()) {
            return; // Cast未连接，无需准备Cast媒体信息
        }

        // 创建路径列表
        ArrayList<String> paths = new ArrayList<>();
        // Collects every catalog path in order, so an index into paths matches the pager index.
        for (int i = 0; i < imageAdapter.getCount(); i++) {
            paths.add(imageAdapter.getItem(i).getPath());
        }

        ImageUtils imageUtils = ImageUtils.getInstance();

        // 获取当前位置
        int currentPositionInList = currentIndex; // 使用当前正在显示的图片索引

        try {
            imageUtils.activeSession = this.castSession;

            if (castSession != null && castSession.isConnected()) {
                String path = paths.get(currentPositionInList);
                String dirPath = FilePathUtils.getParentPath(path);
                String fileName = FilePathUtils.getFileName(path, true);

                FileNameUtils.ensureParentExists(dirPath);
                CryptoBundle.getInstance();
                // Cancels any task held by the CryptoBundle before the media info is replaced.
                ActiveTask task = (ActiveTask) CryptoBundle.current.task;
                if (task != null) {
                    task.cancel();
                }
                // The previous thumbnail bitmap is recycled before a new ConsentOwner replaces it,
                // which frees its pixel memory.
                ConsentOwner previousInfo = imageUtils.mediaInfo;
                if (previousInfo != null) {
                    Bitmap previousThumbnail = (Bitmap) previousInfo.thumbnail;
                    if (previousThumbnail != null) {
                        previousThumbnail.recycle();
                    }
                }
                ConsentOwner mediaInfo = new ConsentOwner(10, false);
                imageUtils.mediaInfo = mediaInfo;
                mediaInfo.dirPath = dirPath;
                mediaInfo.fileName = fileName;
                mediaInfo.path = path;

                // 转换为 file:// URI
                if (FileSelectionUtil.isLocalPath(path) && !path.startsWith("file")) {
                    Uri fileUri = Uri.fromFile(new File(path));
                    imageUtils.mediaInfo.path = fileUri.toString();
                }

                Util.assertMainThread();
                RemoteMediaController mediaSession = castSession.mediaSession;
                if (mediaSession != null) {
                    // Queue items are built from the whole path list, starting at the current
                    // position.
                    MediaQueueItem[] items = ImageUtils.buildQueueItems(currentPositionInList, paths);

                    Util.assertMainThread();
                    // The queue is sent only when the remote media controller reports a
                    // connection.
                    if (!mediaSession.isConnected()) {
                        RemoteMediaController.createNotConnectedResult();
                    } else {
                        RemoteMediaController.enqueue(new QueueLoadRequest(mediaSession, items, currentPositionInList, 0));
                    }
                    // If the file entry resolves and removeCachedThumbnail returns true, its
                    // icon's bitmap is used when the icon is a BitmapDrawable; otherwise videos
                    // get a bitmap decoded from a resource and other files get none.
                    FileEntry fileEntry = FileManager.getInstance().findEntry(path, true, true);
                    if (fileEntry != null && FileIconProvider.removeCachedThumbnail(fileEntry)) {
                        Drawable icon = FileIconProvider.getIcon(fileEntry);
                        if (icon instanceof BitmapDrawable) {
                            imageUtils.mediaInfo.thumbnail = ((BitmapDrawable) icon).getBitmap();
                        }
                    } else {
                        Bitmap cachedThumbnail = null;
                        final boolean isVideo = FileNameUtils.isVideoFile(path);
                        if (isVideo) {
                            cachedThumbnail = BitmapFactory.decodeResource(App.instance.getResources(), R.drawable.se_notification_video_player);
                        }
                        imageUtils.mediaInfo.thumbnail = cachedThumbnail;
                    }
                }
            }
        } catch (Exception e) {
            // Any failure while preparing cast media, including a bad index, ends in a short toast.
            ToastUtils.show(App.instance, R.string.a2s, Toast.LENGTH_SHORT);
        }
    }

    // 更新位置和文件名
    public final void updateInfo(int position) {
        // Shows a 1-based counter and the item's display name, e.g. position 0 of 12 gives "1 /
        // 12"; out-of-range positions leave both texts unchanged.
        if (dirText != null) {
            if (imageAdapter != null && position >= 0 && position < imageAdapter.getCount()) {
                dirText.setText(position + 1 + " / " + imageAdapter.getCount());
                nameText.setText(imageAdapter.getItem(position).getDisplayName());
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns early when isReady is false; the lifecycle methods below check the same flag, so
        // they never touch views that were not set up.
        if (!isReady()) {
            return;
        }

        Window window = getWindow();
        // Full screen with an opaque black window background.
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setBackgroundDrawable(new ColorDrawable(0xff000000));
        setContentView(R.layout.g7);

        new ColorDrawable(0xff000000).setAlpha(150);

        Uri uri = getIntent().getData();
        // Without a data Uri there is nothing to show.
        if (uri == null) {
            finish();
            return;
        }

        LinkedList pathHistory = FilePathUtils.pathHistory;
        this.uri = uri;
        // Content Uris are mapped to file Uris where a real path can be found: document-provider
        // Uris only when they resolve to MediaStore, other providers only when the path is an
        // existing regular file; otherwise this.uri keeps the content Uri.
        if ("content".equals(uri.getScheme())) {
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // 通过图片提供器读取的图片
                Uri ret = FilePathUtils.resolveUri(uri);
                if (MediaStore.AUTHORITY.equals(ret.getAuthority())) {
                    String file = FilePathUtils.getRealPath(uri);
                    if (file != null) {
                        this.uri = Uri.fromFile(new File(file));
                    }
                }
            } else {
                String file = FilePathUtils.getRealPath(uri);
                if (file != null) {
                    File f = new File(file);
                    if (f.exists() && f.isFile()) {
                        this.uri = Uri.fromFile(f);
                    }
                }
            }
        }

        // 确定文件路径
        String realpath = uri.getScheme() != null && !"file".equals(uri.getScheme())
                ? uri.toString()
                : uri.getPath();
        filePath = realpath;

        String path = this.uri.getPath();
        // Archive and remote listings get a FileFilterSet; the parent directory is given a
        // trailing slash if it lacks one.
        if (FileSelectionUtil.isArchivePath(path) || FileSelectionUtil.isRemotePath(path)) {
            String parent = FilePathUtils.getDirectory(filePath);
            if (!parent.endsWith("/")) {
                parent += "/";
            }
            fileListLoader = new FileFilterSet(null);
            // Falls back to Integer.MAX_VALUE when MainActivity's current path can't be read.
            int pathHash = Integer.MAX_VALUE;
            try {
                pathHash = MainActivity.instance.getCurrentFragment().getCurrentPath().hashCode();
            } catch (Exception e) {
            }
            // The hide-list filter is skipped only when the Intent asks to show hide-listed files.
            if (!getIntent().getBooleanExtra("show_hidelist_file", false)) {
                fileListLoader.addFilter(new HideListFilter(parent, pathHash));
            }
        }

        // A non-image path is redirected: a MediaStore path goes to the external images
        // collection, and a directory goes to its first non-directory image; a directory with no
        // image shows a long toast and finishes the activity.
        if (!FileNameUtils.isImageFile(path)) {
            final FileManager tp = FileManager.getInstance();

            try {
                if (FileSelectionUtil.isMediaPath(path)) {
                    this.uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if (tp.isDirectory(path)) {
                    // 取第一个图片文件
                    List<FileEntry> list = tp.listFiles(path, false);
                    boolean found = false;
                    if (list != null) {
                        for (FileEntry te : list) {
                            if (!te.getFileType().isDirectory && FileNameUtils.isImageFile(te.getPath())) {
                                this.uri = Uri.parse(te.getPath());
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        ToastUtils.show(this, getString(R.string.a0d) + ": " + this.uri.getPath(), Toast.LENGTH_LONG);
                        finish();
                        return;
                    }
                }
            } catch (FileProviderException ignored) {
                // A FileProviderException is only printed, so this.uri keeps its earlier value.
                ignored.printStackTrace();
            }
        }

        // 确定是否为隐藏模式
        if (FileSelectionUtil.isImagePath(this.uri == null ? null : Uri.decode(this.uri.toString()))) {
            hiddenMode = true;
        } else if (FileSelectionUtil.isCloudPath(this.uri == null ? null : Uri.decode(this.uri.toString()))) {
            hiddenMode = FileSelectionUtil.isImagePath(filePath);
        } else if (FileSelectionUtil.isArchivePath(this.uri == null ? null : Uri.decode(this.uri.toString()))) {
            hiddenMode = false;
        } else {
            hiddenMode = false;
        }

        final ViewPager2 pager = viewPager = (ViewPager2) findViewById(R.id.view_pager);
        // Keeps one page on each side of the current one alive.
        pager.setOffscreenPageLimit(1);

        pager.registerOnPageChangeCallback(new PagerCallback(this, 3));

        dirText = (TextView) findViewById(R.id.image_dir);
        imageTitleBar = findViewById(R.id.image_title_bar);
        motionPhotoGroup = findViewById(R.id.motion_photo_group);
        imageBottomBar = findViewById(R.id.image_bottom);

        // 缩略图列表
        galleryPreview = (RecyclerView) findViewById(R.id.gallery_preview);

        // 缩略图列表容器
        galleryPreviewContainer = findViewById(R.id.gallery_preview_container);

        nameText = (TextView) findViewById(R.id.image_name);
        // 上部工具条，返回按钮
        menuReturnButton = findViewById(R.id.menu_return);
        menuReturnButton.setFocusable(true);
        menuReturnButton.setOnClickListener(new ReturnClickListener(this));
        // 上部工具条，菜单按钮
        menuButton = findViewById(R.id.menu_btn);
        menuButton.setFocusable(true);
        menuButton.setOnClickListener(new MenuButtonClickListener(this));
        // 动态照片按钮
        motionPhotoGroup.setOnClickListener(new MotionPhotoClickListener(this));
        // Controls start hidden, and controlsVisible stays false until showControls runs.
        hideControls();

        // Initial image loading is queued rather than run inline.
        DelayedExecutor.execute(new ImageLoadTask(this, 0));

        ImageUtils.getInstance();
        // Only when casting is available: set up the route button, register the session callback
        // through initCast, then end the current session with false passed.
        if (GoogleDriveManager.isCastAvailable(this)) { // 投屏
            CastButtonHelper.setUp(getApplicationContext(),
                    (MediaRouteButton) findViewById(R.id.media_route_button));
            castCallback = new SessionCallback(this, 1);
            initCast();
            if (castContext != null) {

                Util.assertMainThread();
                castContext.sessionManager.endSession(false);
            }
        }

        final ViewGroup adBannerViewGroup = (ViewGroup) findViewById(R.id.ad_container);

        // The external banner unit is used only for XfRemoteImageActivity opened without
        // islocalopen; every other case uses the in-app gallery unit.
        boolean innerMode = !(this instanceof XfRemoteImageActivity) || getIntent().getBooleanExtra("islocalopen", false);
        AdUnits galleryUnit = innerMode ? AdUnits.UNIT_BANNER_GALLERY : AdUnits.UNIT_BANNER_GALLERY_EXTERNAL;
        this.adContainer = new AdContainerController(adBannerViewGroup, this, galleryUnit);
        // 初始状态设为不可见
        adBannerViewGroup.removeAllViews();
        adBannerViewGroup.setVisibility(View.GONE);

        // 检查是否需要加载广告
        PremiumBilling.getInstance();
        // Loads only when premium isn't owned, the unit is switched on, ads may be shown and both
        // waits, given in minutes, have passed: the protect time since adContainer.intervalMillis
        // and the interval since the last show stored under key_ad_last_show_time plus the unit
        // tag. E.g. an interval of 5 needs more than 300000 ms since the last show.
        if (!PremiumBilling.isOwned() && galleryUnit.isSwitch()) {
            if (!AnalyticsLogger2.canShowAd(this)) {
                adBannerViewGroup.setVisibility(View.GONE);
            } else {
                long now = System.currentTimeMillis();
                if (now - adContainer.intervalMillis > galleryUnit.getProtectTime() * 60000L
                        && now - ((AdPreferences) adContainer.helper).getLong(ConcatHelper.concat("key_ad_last_show_time", galleryUnit.getTag()), 0L)
                        > galleryUnit.getIntervalTime() * 60000L) {
                    AdLoader task = (AdLoader) adContainer.loader;
                    task.listener = new AdLoadListener(this.adContainer, 0);
                    task.load(galleryUnit.getPriority());
                }
            }
        }

        // Created last, after the pager; menu and key handling read it and so rely on onCreate
        // having finished.
        this.slideshowController = new ImageSlideshowController(pager, this);
    }

    @Override
    public final boolean onSearchRequested() {
        // Search key requests are always refused.
        return false;
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (!isReady()) return;
        paused = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (!isReady()) {
            return;
        }
        paused = false;
    }

    //释放资源
    @Override
    public final void onDestroy() {
        executor.shutdown();
        // super.onDestroy still has to run when the activity never finished setting up.
        if (!isReady()) {
            super.onDestroy();
            return;
        }

        // Drops the pending auto-hide runnable and any other posts, so nothing runs against a
        // destroyed activity.
        handler.removeCallbacksAndMessages(null);
        if (imageAdapter != null) {
            imageAdapter.close();
        }
        if (castContext != null) {
            Util.assertMainThread();
            castContext.sessionManager.removeListener(castCallback);
        }
        // 未设置保持投屏会话时断开
        if (!PreferenceManager.getDefaultSharedPreferences(App.instance).getBoolean("key_cast_keep_session", false)) {
            if (castContext != null) {
                Util.assertMainThread();
                castContext.sessionManager.endSession(false);
            }
        }
        super.onDestroy();
        if (adContainer != null) {
            adContainer.destroyed = true;
            ((AdLoader) adContainer.loader).destroy();
        }
        if (slideshowController != null) {
            // Both flags are cleared before stop, so a pending menu resume can't restart the
            // slideshow.
            slideshowController.running = false;
            slideshowController.resumePending = false;
            slideshowController.stop();
        }
        // 取消所有未完成的远程图片加载
        Collection collection = RemoteSerialImageLoader.loadJobs.values();
        for (CacheEntry job : (List<CacheEntry>) CollectionsKt.toList((Iterable) collection)) {
            job.cancelled.set(true);
            job.tempFile.delete();
            job.setListener(null);
        }
        // The loader's executor is shut down through the class and a fresh one takes its place,
        // so a viewer opened later can still load remote images.
        RemoteSerialImageLoader.executor.shutdown();
        RemoteSerialImageLoader.executor = Executors.newFixedThreadPool(1);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (adContainer != null) {
            // Lets the ad container adjust its visibility after rotation or other configuration
            // changes.
            adContainer.updateVisibility();
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Up and left step back one page, down and right step forward, and each restarts the
        // auto-hide countdown; with the menu open these keys go straight to default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_DPAD_LEFT: {
                if (isMenuVisible(menuView)) {
                    break;
                }
                // 认为是向上滑动的手势
                ViewPager2 pager = this.viewPager;
                if (!pager.isFakeDragging()) {
                    pager.setCurrentItem(pager.getCurrentItem() - 1, true);
                }
                scheduleAutoHide();
                break;
            }
            case KeyEvent.KEYCODE_DPAD_DOWN:
            case KeyEvent.KEYCODE_DPAD_RIGHT: {
                if (isMenuVisible(menuView)) {
                    break;
                }
                // 认为是向下滑动的手势
                ViewPager2 pager = this.viewPager;
                if (!pager.isFakeDragging()) {
                    pager.setCurrentItem(pager.getCurrentItem() + 1, true);
                }
                scheduleAutoHide();
                break;
            }
            case KeyEvent.KEYCODE_MENU:
                // Menu presses within 500 ms of the last accepted one are consumed and ignored,
                // e.g. presses at 1000 and 1300 ms act only once.
                long now = System.currentTimeMillis();
                if (now - lastKeyTime < 500) {
                    return true;
                }
                lastKeyTime = now;
                // Controls are shown first, so the menu opens over visible bars.
                if (!controlsVisible) showControls();
                showMenu();
                break;
            case KeyEvent.KEYCODE_BACK:
                // Back closes an open menu and is consumed; otherwise default back handling runs.
                if (isMenuVisible(menuView)) {
                    hideMenu(menuView);
                    return true;
                }
                // allow default back processing
                break;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }
}
