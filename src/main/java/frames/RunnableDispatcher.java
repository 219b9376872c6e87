/*
 * Runs one of many small deferred actions, choosing the action by the integer type given at
 * construction and casting the stored object to the type that action needs. Each case is
 * self-contained and touches only the object it was built with. The caller must pair the object
 * with the matching type, or the cast fails with ClassCastException. The cases cover UI updates
 * such as drawer peeking, scrolling, dialogs and window resizing. They also cover background work:
 * a disk scan worker loop, archive intent handling, content job rescheduling and database updates.
 */
package frames;

import android.app.Activity;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.customview.widget.ViewDragHelper;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.esuper.file.explorer.R;
import com.selvinex.access.service.UriMonitorService;
import com.selvinex.filemanager.App;
import com.selvinex.filemanager.MainActivity;
import com.selvinex.filemanager.module.activity.XfAudioPlayerActivity;
import com.selvinex.filemanager.module.activity.XfImageActivity;
import com.selvinex.filemanager.module.activity.XfZipInternalActivity;
import com.selvinex.filemanager.module.audio.XfAudioPlayerService;
import com.selvinex.filemanager.ui.view.CustomHorizontalScrollView;
import com.selvinex.filemanager.ui.view.VideoWebView;
import com.github.lorvono.space.BaseTrashCleanFragment;
import com.github.lorvono.space.TrashResultWrapper;
import com.google.android.gms.cast.CastRemoteDisplayLocalService;
import com.google.android.gms.cast.framework.media.widget.CastSeekBar;
import com.google.android.gms.common.ConnectionResult;
import com.rennenia.editor.v2.widget.TranslucentDrawerLayout;

import java.io.File;
import java.net.Socket;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.BrokenBarrierException;

public final class RunnableDispatcher implements Runnable {
    /**
     * Target of the action; its runtime type must match what the case selected by runnableType
     * casts it to.
     */
    public final Object object;
    /**
     * Selects the case in run(); any value not listed falls to the default window-resizing case,
     * which expects an Env.
     */
    public final int runnableType;

    @Override
    public final void run() {
        // Window width computed by the default case, either a pixel width or -1 for match-parent.
        int left;
        // Display name for the cached archive copy in case 21; stays null unless the gzip provider
        // query yields one.
        String str = null;
        // Starts as the left gravity value because case 0 uses this variable first as a gravity
        // and then as the drawer's target left coordinate.
        int i = 3;
        switch (this.runnableType) {
            case 0:
                DrawerCloseTask drawerCloseTask = (DrawerCloseTask) this.object;
                TranslucentDrawerLayout translucentDrawerLayout = (TranslucentDrawerLayout) drawerCloseTask.drawer;
                int l = drawerCloseTask.dragHelper.getEdgeSize();
                // Any edge other than Gravity.LEFT is treated as the right-hand drawer.
                boolean leftEdge = drawerCloseTask.edge == Gravity.LEFT;
                View drawerView;
                if (leftEdge) {
                    drawerView = translucentDrawerLayout.findDrawerWithGravity(i);
                    // Target left for a left drawer is its full width hidden plus the drag helper
                    // value, e.g. width 300 and value 50 give -250, so 50 px stay visible.
                    i = (drawerView != null ? -drawerView.getWidth() : 0) + l;
                } else {
                    drawerView = translucentDrawerLayout.findDrawerWithGravity(Gravity.RIGHT);
                    // For a right drawer the target left is the layout width minus the drag helper
                    // value, e.g. 1080 - 50 = 1030.
                    i = translucentDrawerLayout.getWidth() - l;
                }
                if (drawerView != null) {
                    // Skips the move when the drawer already sits at or beyond the target, so it
                    // already shows at least that much.
                    if ((!leftEdge || drawerView.getLeft() >= i) && (leftEdge || drawerView.getLeft() <= i)) {
                        return;
                    }
                    // Only an unlocked drawer is pulled out.
                    if (translucentDrawerLayout.getDrawerLockMode(drawerView) == DrawerLayout.LOCK_MODE_UNLOCKED) {
                        DrawerLayoutParams drawerParams = (DrawerLayoutParams) drawerView.getLayoutParams();
                        drawerCloseTask.dragHelper.smoothSlideViewTo(drawerView, i, drawerView.getTop());
                        drawerParams.peeking = true;
                        translucentDrawerLayout.invalidate();
                        // Closes the drawer on the opposite side so only one side shows at a time.
                        View otherDrawer = translucentDrawerLayout.findDrawerWithGravity(drawerCloseTask.edge == Gravity.LEFT ? Gravity.RIGHT : Gravity.LEFT);
                        if (otherDrawer != null) {
                            translucentDrawerLayout.closeDrawer(otherDrawer);
                        }
                        // Sends one synthetic cancel event to every child so views
                        // tracking the current touch stop; the flag keeps this from repeating
                        // while it stays set.
                        if (!translucentDrawerLayout.childrenCanceledTouch) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                            int childCount = translucentDrawerLayout.getChildCount();
                            for (int childIndex = 0; childIndex < childCount; childIndex++) {
                                translucentDrawerLayout.getChildAt(childIndex).dispatchTouchEvent(obtain);
                            }
                            // The obtained event comes from a pool, so it is recycled once every
                            // child has received it.
                            obtain.recycle();
                            translucentDrawerLayout.childrenCanceledTouch = true;
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                ScanResultHolder scanResultHolder = (ScanResultHolder) this.object;
                BaseTrashCleanFragment target = ((TrashResultWrapper) scanResultHolder.wrapper).target;
                // Skips all UI work once the fragment is detached, since its views may be gone.
                if (!target.detached) {
                    long cleanSize = target.totalSize;
                    if (target.trashCircleView != null) {
                        target.trashCircleView.setCleanSize(cleanSize);
                    }
                    BaseTrashCleanFragment target2 = ((TrashResultWrapper) scanResultHolder.wrapper).target;
                    BaseTrashCleanFragment.showAdThenClean(target2, target2.totalSize, target2.previousCleanedSize);
                    return;
                }
                return;
            case 2:
                ((CustomHorizontalScrollView) this.object).fullScroll(66);
                return;
            case 3:
                UriMonitorService uriMonitorService = (UriMonitorService) this.object;
                Uri uri = UriMonitorService.MEDIA_URI;
                // A content-trigger job fires once per scheduling, so job id 2 is registered again
                // before the current job ends; flag 1 also reports changes under descendants of
                // MEDIA_URI.
                JobScheduler jobScheduler = uriMonitorService.getSystemService(JobScheduler.class);
                JobInfo.Builder builder = new JobInfo.Builder(2, new ComponentName(uriMonitorService, UriMonitorService.class));
                builder.addTriggerContentUri(new JobInfo.TriggerContentUri(UriMonitorService.MEDIA_URI, 1));
                jobScheduler.schedule(builder.build());
                // Ends the running job without asking for a retry, since the new schedule replaces
                // it.
                uriMonitorService.jobFinished(uriMonitorService.jobParams, false);
                return;
            case 4:
                ((ControlsHost) ((ExecutionContext) this.object).owner).refreshControls();
                return;
            case 5:
                CustomViewController customViewController = (CustomViewController) this.object;
                if (customViewController.view != null) {
                    // Hides the view (GONE) and requests a redraw, which postInvalidate allows
                    // from any thread.
                    customViewController.view.setVisibility(View.GONE);
                    customViewController.view.postInvalidate();
                    return;
                }
                return;
            case 6:
                CustomViewController viewController = ((CustomViewWrapper) this.object).holder.controller;
                // Does nothing when the holder has no controller attached.
                if (viewController != null) {
                    viewController.onHideCustomView();
                    return;
                }
                return;
            case 7:
                ((ViewDragHelper) this.object).abort();
                return;
            case 8:
                ViewPager viewPager = (ViewPager) this.object;
                // Resets the scroll state to idle, then repopulates pages for the settled
                // position.
                // Both steps are the pager's own, not public: they are reached as its end-of-scroll
                // runnable does.
                try {
                    java.lang.reflect.Method setScrollState = ViewPager.class.getDeclaredMethod("setScrollState", int.class);
                    setScrollState.setAccessible(true);
                    setScrollState.invoke(viewPager, 0);
                    java.lang.reflect.Method populate = ViewPager.class.getDeclaredMethod("populate");
                    populate.setAccessible(true);
                    populate.invoke(viewPager);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                return;
            case 9:
                VideoWebFragment videoWebFragment = (VideoWebFragment) this.object;
                // The progress bar is shown before the load; if no web view exists the URL is
                // never loaded and the bar stays visible.
                videoWebFragment.progressBar.setVisibility(View.VISIBLE);
                String url = videoWebFragment.currentUrl;
                VideoWebView videoWebView = videoWebFragment.webView;
                if (videoWebView != null) {
                    videoWebView.loadUrl(url);
                    return;
                }
                return;
            case 10:
                ((ObserverHolder) this.object).removeObserver(null);
                return;
            case 11:
                LatchedLoadTask loaderTask = (LatchedLoadTask) this.object;
                try {
                    // Load failures are printed and swallowed, so the finally block always runs.
                    LatchedLoadTask.load(loaderTask);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The latch is released even on failure so waiting threads never block
                    // forever; the callback then receives whatever result the task holds, which
                    // after an exception is its earlier value.
                    loaderTask.latch.countDown();
                    LoadResultCallback loadCallback = loaderTask.callback;
                    if (loadCallback != null) {
                        loadCallback.onResult(11, loaderTask.result, false);
                    }
                }
                return;
            case 12:
                ((FileBrowserFragment) this.object).scrollView.fullScroll(66);
                return;
            case 13:
                ((XfAudioPlayerActivity) ((ActionRunnable2) this.object).source).stopPlayback();
                return;
            case 14:
                ProgressDialogHelper progressDialogHelper = ((XfAudioPlayerActivity) ((CallbackAdapter3) this.object).target).progressDialog;
                if (progressDialogHelper != null) {
                    progressDialogHelper.dismiss();
                    return;
                }
                return;
            case 15:
                AppCompatActivity appCompatActivity = ((ActivityHolder) this.object).activity;
                String[] permissions = XfAudioPlayerActivity.PERMISSIONS;
                appCompatActivity.getDelegate().invalidateOptionsMenu();
                Socket socket;
                try {
                    // Opens a native connection only as a check: on success the socket is closed
                    // at once, an Exception is ignored, and any other Throwable is rethrown.
                    socket = NativeCheckClient.connectNative(true);
                } catch (Exception e) {
                    return;
                } catch (Throwable e) {
                    throw e;
                }
                CloseUtils.closeSocket(socket);
                return;
            case 16:
                XfAudioPlayerService xfAudioPlayerService = (XfAudioPlayerService) this.object;
                int serviceState = XfAudioPlayerService.DEFAULT_STATE;
                // updateForeground(false) runs only when handleSession accepts the player's
                // current session.
                if (xfAudioPlayerService.handleSession(xfAudioPlayerService.player.getSession())) {
                    xfAudioPlayerService.updateForeground(false);
                    return;
                }
                return;
            case 17:
                // Waits on the shared barrier so every scanner worker starts together.
                try {
                    ((DiskScanner) this.object).barrier.await();
                } catch (InterruptedException | BrokenBarrierException e) {
                    e.printStackTrace();
                }
                // Worker loop runs until running is cleared or tryFinish reports the work done;
                // take() blocks until a queued item arrives.
                while (((DiskScanner) this.object).running) {
                    try {
                        if (!DiskScanner.tryFinish((DiskScanner) this.object)) {
                            // Each taken item is matched by exactly one decrement of pendingCount,
                            // whether the scan succeeds or throws, so the count stays balanced.
                            DiskScanner.scanDirectory((DiskScanner) this.object, ((DiskScanner) this.object).queue.take());
                            ((DiskScanner) this.object).pendingCount.decrementAndGet();
                        } else {
                            break;
                        }
                    } catch (InterruptedException e) {
                        ((DiskScanner) this.object).running = false;
                        e.printStackTrace();
                    } catch (Exception e) {
                        ((DiskScanner) this.object).pendingCount.decrementAndGet();
                        e.printStackTrace();
                    }
                }
                return;
            case 18:
                XfImageActivity xfImageActivity = (XfImageActivity) this.object;
                // Hides the controls only while the menu is not showing.
                if (!XfImageActivity.isMenuVisible(xfImageActivity.menuView)) {
                    xfImageActivity.hideControls();
                    return;
                }
                return;
            case 19:
                PackageManager packageManager = App.instance.getPackageManager();
                try {
                    // Looks up the package label; any lookup failure leaves packageLabel
                    // unchanged.
                    PackageItemInfo applicationInfo = packageManager.getPackageInfo(((InstallPermNotification) this.object).packageName, 0).applicationInfo;
                    ((InstallPermNotification) this.object).appLabel = String.valueOf(applicationInfo != null ? applicationInfo.loadLabel(packageManager) : null);
                } catch (Exception ignored) {
                }
                // The follow-up task is posted only when a non-empty label is present.
                if (!TextUtils.isEmpty(((InstallPermNotification) this.object).appLabel)) {
                    InstallPermNotification installPermNotification = (InstallPermNotification) this.object;
                    DelayedExecutor.post(new TaskRunnable5(installPermNotification, 17));
                    return;
                }
                return;
            case 20:
                ProgressController progressController = (ProgressController) this.object;
                // In any mode other than 1 progress is started; in mode 1 each waiting listener is
                // notified once and the list is emptied.
                if (progressController.getState() != 1) {
                    progressController.startProgress();
                    return;
                }
                // Holding the list's lock keeps changes from racing the iteration; each listener's
                // exception is swallowed so one failure does not skip the rest.
                synchronized (((ProgressController) this.object).listeners) {
                    for (ProgressListener progressListener : (ArrayList<ProgressListener>) ((ProgressController) this.object).listeners) {
                        try {
                            progressListener.notifyChanged((ProgressController) this.object, true);
                        } catch (Exception ignored) {
                        }
                    }
                    ((ProgressController) this.object).listeners.clear();
                }
                return;
            case 21:
                XfZipInternalActivity xfZipInternalActivity = (XfZipInternalActivity) this.object;
                int defaultState = XfZipInternalActivity.DEFAULT_STATE;
                Intent intent = xfZipInternalActivity.getIntent();
                String stringExtra = intent.getStringExtra("archive_file_name");
                // The extra path is used as given only when it is non-null, readable and not
                // matched by isArchive; otherwise the intent data decides which file opens.
                boolean isArchive = stringExtra != null && FileSelectionUtil.isArchivePath(stringExtra);
                boolean unreadable = stringExtra != null && !new File(stringExtra).canRead();
                if (stringExtra == null || unreadable || isArchive) {
                    Uri data = intent.getData();
                    // Without intent data or a matched extra there is nothing to open, so a message
                    // is shown and the activity closes.
                    if (data == null && !isArchive) {
                        xfZipInternalActivity.runOnUiThread(new ToastRunnable(xfZipInternalActivity, R.string.zw, 8));
                        xfZipInternalActivity.finish();
                        return;
                    }
                    String path;
                    if (isArchive) {
                        // For a matched extra, the path is turned into a URI string and parsed
                        // again, so it takes the same route as intent data.
                        path = PathCheckUtils.toUriString(stringExtra);
                        data = Uri.parse(path);
                    } else {
                        path = Uri.decode(data.toString());
                    }
                    // Content URIs are copied into the cache directory first, with the status
                    // indicator (type 9) shown during the copy and hidden afterwards on every
                    // path.
                    if (path.startsWith("content://")) {
                        xfZipInternalActivity.runOnUiThread(new StatusRunnable(9, xfZipInternalActivity, true));
                        try {
                            if ("application/x-gzip".equalsIgnoreCase(intent.getType())) {
                                // Prefer the display name reported by the provider for gzip content
                                Cursor cursor = null;
                                try {
                                    cursor = xfZipInternalActivity.getContentResolver().query(data, new String[]{"_display_name"}, null, null, null);
                                    if (cursor != null && cursor.moveToFirst()) {
                                        str = cursor.getString(0);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                } finally {
                                    DecimalFormats.closeQuietly(cursor);
                                }
                            }
                            // Keeps only the last name component and rejects empty, . and .., so
                            // the copy cannot be written outside the cache directory.
                            if (str != null) {
                                str = new File(str).getName();
                                if (str.isEmpty() || ".".equals(str) || "..".equals(str)) {
                                    str = null;
                                }
                            }
                            // The fallback name is a timestamp down to milliseconds plus the
                            // extension matching the MIME type.
                            if (str == null) {
                                String extension = FileNameUtils.getExtensionForMimeType(intent.getType());
                                DecimalFormat decimalFormat = DecimalFormats.formatter;
                                str = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS").format(new Date()) + extension;
                            }
                            File cacheFile = DecimalFormats.createFile(StoragePaths.ROOT + "/cache/" + str);
                            // With open_uri_directly the URI stream is copied; otherwise the extra
                            // path is copied, and the stream is used only if that copy throws.
                            if (intent.getBooleanExtra("open_uri_directly", false)) {
                                DecimalFormats.writeStream(cacheFile, App.instance.getContentResolver().openInputStream(data));
                            } else {
                                try {
                                    DecimalFormats.copyFile(cacheFile, stringExtra);
                                } catch (Exception e) {
                                    DecimalFormats.writeStream(cacheFile, App.instance.getContentResolver().openInputStream(data));
                                }
                            }
                            stringExtra = cacheFile.getAbsolutePath();
                        } catch (Exception e) {
                            xfZipInternalActivity.runOnUiThread(new StatusRunnable(9, xfZipInternalActivity, false));
                            xfZipInternalActivity.runOnUiThread(new ToastRunnable(xfZipInternalActivity, R.string.a02, 8));
                            xfZipInternalActivity.finish();
                            return;
                        }
                        xfZipInternalActivity.runOnUiThread(new StatusRunnable(9, xfZipInternalActivity, false));
                    } else {
                        stringExtra = path.startsWith("file:///") ? path.substring(7) : path.startsWith("FILE:///") ? path.substring(7) : path;
                    }
                }
                // An unsupported file ends with an error naming it, and no hand-off happens.
                if (!FileNameUtils.isSupportedArchive(stringExtra)) {
                    String format = String.format(xfZipInternalActivity.getString(R.string.a01), FileSelectionUtil.getFileName(stringExtra));
                    xfZipInternalActivity.runOnUiThread(new ActionRunnable2(27, xfZipInternalActivity, format));
                    xfZipInternalActivity.finish();
                    return;
                }
                Intent mainIntent = new Intent(xfZipInternalActivity, MainActivity.class);
                // Flags combine CLEAR_TOP and SINGLE_TOP, so an existing MainActivity instance is
                // reused and receives the archive path.
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                mainIntent.putExtra("archive_file_name", stringExtra);
                xfZipInternalActivity.startActivity(mainIntent);
                xfZipInternalActivity.finish();
                return;
            case 22:
                ((ConnectionManager) this.object).connect();
                return;
            case 23:
                ClientConnection clientConnection = ((ConnectionManager) ((MultiCallback) this.object).delegate).connection;
                StringBuilder sb = new StringBuilder();
                sb.append(clientConnection.getClass().getName());
                sb.append(" disconnecting because it was signed out.");
                // Disconnects with a reason built from the connection's class name.
                clientConnection.disconnect(sb.toString());
                return;
            case 24:
                ((ConnectionFailureHolder) this.object).callbacks.notifyFailure(new ConnectionResult(4, null, null));
                return;
            case 25:
                ((CastSeekBar) this.object).sendAccessibilityEvent(4);
                return;
            case 26:
                Object[] args = {(CastRemoteDisplayLocalService) this.object, "onCreate after delay. The local service been started: true"};
                CastRemoteDisplayLocalService.b.a("[Instance: %s] %s", args);
                return;
            case 27:
                RawEventDatabase rawEventDatabase = (RawEventDatabase) this.object;
                try {
                    SQLiteDatabase database = rawEventDatabase.openDatabase();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("elapsed_time", 0L);
                    // A null where clause updates every row, zeroing elapsed_time across the whole
                    // table.
                    database.update("raw_events", contentValues, null, null);
                    return;
                } catch (SQLiteException e) {
                    AppLogger appLogger = ((HostContext) rawEventDatabase.host).logger;
                    // The logger's initialization is checked before it records the failure.
                    HostContext.ensureInitialized(appLogger);
                    appLogger.errorLogger.logError(e, "Failed to remove elapsed times from raw events table");
                    return;
                }
            case 28:
                BatchWriter batchWriter = (BatchWriter) this.object;
                // The class-wide lock makes check and flush one step, so two runners cannot both
                // flush the same pending data.
                synchronized (BatchWriter.LOCK) {
                    if (batchWriter.needsFlush()) {
                        batchWriter.flush(15);
                    }
                }
                return;
            default:
                Env env = (Env) this.object;
                Activity activity = (Activity) env.activity;
                View view = (View) env.view;
                if (view != null) {
                    // In picture-in-picture mode the window is not resized; a PipRunnable is
                    // posted to the UI thread instead.
                    if (activity.isInPictureInPictureMode()) {
                        View pipView = (View) env.view;
                        if (pipView != null) {
                            ((Activity) env.activity).runOnUiThread(new PipRunnable(env, 3, pipView, false));
                            return;
                        }
                        return;
                    }
                    try {
                        WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) view.getLayoutParams();
                        if (layoutParams != null) {
                            // Height is the smaller of the dimension resource and 60% of screen
                            // height, e.g. a 2000 px screen caps it at 1200 px.
                            layoutParams.height = Math.min(activity.getResources().getDimensionPixelSize(R.dimen.ob), (int) (ScreenUtils.getScreenHeight(activity) * 0.6f));
                            // Screens wider than 640dp get a width of exactly 640dp in pixels;
                            // narrower ones get -1, matching the parent.
                            if (activity.getResources().getConfiguration().screenWidthDp > 640) {
                                left = DisplayUtils.dpToPx(activity, 640);
                            } else {
                                left = -1;
                            }
                            layoutParams.width = left;
                            ((WindowManager) env.windowManager).updateViewLayout(view, layoutParams);
                            return;
                        }
                        return;
                    } catch (RuntimeException ignored) {
                        return;
                    }
                }
                return;
        }
    }

    /**
     * No check ties obj to the type here; a mismatch surfaces only when run() casts it.
     */
    public RunnableDispatcher(Object obj, int i) {
        this.runnableType = i;
        this.object = obj;
    }
}
