/*
 * Bundles many unrelated small tasks in one Runnable, and the integer kind chooses which one run()
 * performs. Each branch casts target and argument to the types it expects, so a kind paired with
 * the wrong objects fails with a ClassCastException only when run() is called, not at
 * construction. Some branches block on disk, database or network work (archive unpacking, a
 * trash-rule query, an HTTP request), while others change views. The caller picks the thread by
 * where it posts the task. Kind 10 is the only branch that builds another instance: it starts a
 * kind 11 task on a new named thread.
 */
package frames;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpResult;

import com.applovin.sdk.AppLovinAd;
import com.esuper.file.explorer.R;
import com.selvinex.filemanager.MainActivity;
import com.selvinex.filemanager.module.activity.XfAnalyzeActivity;
import com.selvinex.filemanager.module.activity.XfAudioPlayerActivity;
import com.selvinex.filemanager.module.activity.XfCamouflageActivity;
import com.selvinex.filemanager.module.activity.XfContentSelectActivity;
import com.selvinex.filemanager.module.activity.XfFileTransferActivity;
import com.selvinex.filemanager.module.activity.XfImageActivity;
import com.selvinex.filemanager.module.image.gallery.CenterLayoutManager;
import com.github.lorvono.trash.AppTrashItem;
import com.github.lorvono.trash.TrashType;
import com.github.xapkinstaller.XapkActivity;
import com.google.common.util.concurrent.ListenableFuture;

import io.appmetrica.analytics.impl.Ub;
import io.appmetrica.analytics.impl.Y;

import java.io.File;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.zeroturnaround.zip.ZipException;

public final class TaskRunnable7 implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 28 have their own cases, and every other value
     * falls to the default branch, which treats target and argument as an ad view and an ad.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on. Its runtime type must match the cast made by that
     * kind's case.
     */
    public final Object target;
    /**
     * Second input to the branch. Kinds 13, 17, 19 and 23 check it for null and take a separate
     * path; the other branches use it without a null check.
     */
    public final Object argument;

    /**
     * Stores the three values as given, without checking that kind and the object types agree.
     */
    public TaskRunnable7(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Fixes kind to 7, the branch that stores a video format and reports it. Only the listener
     * holder and the format are kept, because branch 7 reads nothing else.
     */
    public TaskRunnable7(PurchaseMatch listenerRef, androidx.media3.common.Format format, androidx.media3.exoplayer.DecoderReuseEvaluation extra) {
        this.kind = 7;
        this.target = listenerRef;
        this.argument = format;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Ub.a((Ub) this.target, (Y) this.argument);
                return;
            case 1:
                ((MainActivity) this.target).openPath((String) this.argument);
                return;
            case 2:
                ReportManager reportManager = (ReportManager) this.target;
                ((ReportCallback) reportManager.callback).onReport((String) reportManager.reportKey, (List) this.argument);
                return;
            case 3:
                // Passes cancellation from one future to another. If the owner is already
                // cancelled, the dependent future is cancelled without interrupting a running
                // thread. If the owner is not cancelled, the task does nothing.
                com.google.common.util.concurrent.AbstractFuture<?> owner = (com.google.common.util.concurrent.AbstractFuture) this.target;
                ListenableFuture<?> future = (ListenableFuture) this.argument;
                if (owner.isCancelled()) {
                    future.cancel(false);
                }
                return;
            case 4:
                ContextOwner helper = (VideoStreamStore) this.target;
                VideoStream record = (VideoStream) this.argument;
                // Opens a new helper on each run and deletes the rows whose url column equals the
                // record's url. The bound parameter makes quotes in the url match literally, no
                // matching rows is a no-op, and the database is closed afterwards.
                SQLiteDatabase db = new VideoStreamDbHelper(helper.context, "video_streams.db", null, 1).getWritableDatabase();
                db.delete("video_streams", "url = ?", new String[]{record.url});
                db.close();
                return;
            case 5:
                PurchaseMatch holder = (PurchaseMatch) this.target;
                androidx.media3.common.DeviceInfo deviceInfo = (androidx.media3.common.DeviceInfo) this.argument;
                DeviceInfoNotifier.dispatch(((ComponentListener) holder.listener).player.deviceInfoState, deviceInfo);
                return;
            case 6:
                PurchaseMatch holder2 = (PurchaseMatch) this.target;
                androidx.media3.common.TrackSelectionParameters parameters = (androidx.media3.common.TrackSelectionParameters) this.argument;
                ComponentListener renderer = (ComponentListener) holder2.listener;
                // The new parameters are stored before event 25 is queued, so a listener that
                // reads the player's state while handling the event already sees them.
                renderer.player.trackParameters = parameters;
                renderer.player.listeners.queueEvent(25, new TrackParametersEvent(parameters));
                return;
            case 7:
                PurchaseMatch holder3 = (PurchaseMatch) this.target;
                androidx.media3.common.Format format = (androidx.media3.common.Format) this.argument;
                ComponentListener renderer2 = (ComponentListener) holder3.listener;
                // As in kind 6, the format is stored first, then event 1017 is sent with a fresh
                // event time.
                renderer2.player.videoFormat = format;
                renderer2.player.analyticsCollector.sendEvent(renderer2.player.analyticsCollector.generateEventTime(), 1017, new AnalyticsEvent(29, format));
                return;
            case 8:
                PurchaseMatch holder4 = (PurchaseMatch) this.target;
                androidx.media3.exoplayer.DecoderCounters event = (androidx.media3.exoplayer.DecoderCounters) this.argument;
                synchronized (event) {
                }
                ComponentListener renderer3 = (ComponentListener) holder4.listener;
                AnalyticsCollector analyticsCollector = renderer3.player.analyticsCollector;
                // The event time is taken from the reading period of the collector's queue, not
                // freshly generated as in kind 7.
                androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime eventTime = analyticsCollector.eventTimeFor(analyticsCollector.periodQueue.readingPeriod);
                analyticsCollector.sendEvent(eventTime, 1020, new AnalyticsEvent(eventTime, event, 19));
                // The stored format is cleared only after event 1020 has been sent with the
                // counters.
                renderer3.player.videoFormat = null;
                return;
            case 9:
                ViewTagRecorder recorder = (ViewTagRecorder) this.target;
                View[] items = (View[]) this.argument;
                // A tag id of -1 means that tag is not used. Each view is stamped with its own
                // System.nanoTime() call, so views later in the array can get slightly later
                // values.
                if (recorder.timestampTagId != -1) {
                    for (View view : items) {
                        view.setTag(recorder.timestampTagId, Long.valueOf(System.nanoTime()));
                    }
                }
                // This pass runs after the stamping pass. If both ids were the same, the tag would
                // end up null.
                if (recorder.clearedTagId != -1) {
                    for (View view2 : items) {
                        view2.setTag(recorder.clearedTagId, null);
                    }
                }
                return;
            case 10:
                WakeLockReleaseTask helper2 = (WakeLockReleaseTask) this.target;
                AtomicBoolean flag = (AtomicBoolean) this.argument;
                WakeLockManager wakeLockManager = (WakeLockManager) helper2.manager;
                wakeLockManager.getClass();
                // Release is only scheduled while the flag is set. The work is moved to a separate
                // thread named for the wake-lock manager rather than done on the calling thread.
                if (flag.get()) {
                    TaskRunnable7 task = new TaskRunnable7(11, wakeLockManager, flag);
                    new Thread(task, "ExoPlayer:WakeLockManager").start();
                }
                return;
            case 11:
                WakeLockManager manager = (WakeLockManager) this.target;
                AtomicBoolean active = (AtomicBoolean) this.argument;
                // The flag is checked again under the manager's lock. If it was cleared between
                // scheduling and this point, the wake lock is left as it is, and a null lock is
                // skipped.
                synchronized (manager) {
                    if (active.get()) {
                        PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) manager.wakeLock;
                        if (wakeLock != null) {
                            wakeLock.release();
                        }
                    }
                }
                return;
            case 12:
                WebViewCompat.WebViewStartUpCallback callback = (WebViewCompat.WebViewStartUpCallback) this.target;
                WebViewStartUpResult startUpResult = (WebViewStartUpResult) this.argument;
                callback.onSuccess(startUpResult);
                return;
            case 13:
                ExcelSession handler = (ExcelSession) this.target;
                Runnable runnable = (Runnable) this.argument;
                // complete() runs on the current thread first. The follow-up runnable is then
                // posted to the main looper, so it always runs on the UI thread after completion,
                // and a null runnable means completion only.
                handler.complete();
                if (runnable != null) {
                    new Handler(Looper.getMainLooper()).post(runnable);
                }
                return;
            case 14: {
                String xapkPath = (String) this.target;
                XapkActivity xapkActivity = (XapkActivity) this.argument;
                InstallTask installTask = null;
                extraction:
                if (xapkPath != null && xapkPath.length() != 0) {
                    File xapkFile = new File(xapkPath);
                    // The zip delegate must be set before any work. Otherwise the Kotlin
                    // uninitialized-property exception is thrown rather than silently failing.
                    if (RuntimeRef.delegate == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("delegate");
                        throw null;
                    }
                    // The output folder is the cache root plus "/tmp", a separator and the
                    // archive's base name.
                    String tmpRoot = ConcatHelper.concat(AppPaths.cacheRoot, "/tmp");
                    String separator = File.separator;
                    String tmpDir = StringUtil.concat(tmpRoot, separator);
                    // Name of the archive without folder and extension
                    String baseName = "";
                    String filePath = xapkFile.getPath();
                    if (!StringUtil.isBlank(filePath)) {
                        int dotIndex = filePath.lastIndexOf('.');
                        int separatorIndex = filePath.lastIndexOf(separator);
                        // Worked cases: "/sdcard/a/game.xapk" has its separator at 9 and its dot
                        // at 14, giving substring(10, 14) = "game". "/sdcard/a.b/game" has its dot
                        // before its last separator, so everything after the separator is kept,
                        // again "game".
                        baseName = separatorIndex == -1 ? dotIndex == -1 ? filePath : filePath.substring(0, dotIndex)
                                : dotIndex != -1 && separatorIndex <= dotIndex ? filePath.substring(separatorIndex + 1, dotIndex)
                                : filePath.substring(separatorIndex + 1);
                    }
                    String outputPath = tmpDir.concat(baseName);
                    File outputDir;
                    if (StringUtil.isBlank(outputPath)) {
                        outputDir = null;
                    } else {
                        outputDir = new File(outputPath);
                    }
                    // An existing directory is reused. A path that exists as a plain file, or a
                    // directory that cannot be created, turns the output path into null and leads
                    // to failure.
                    if (outputDir == null || !(outputDir.exists() ? outputDir.isDirectory() : outputDir.mkdirs())) {
                        outputPath = null;
                    }
                    if (outputPath == null || outputPath.length() == 0) {
                        break extraction;
                    }
                    File extractDir = new File(outputPath);
                    try {
                        String archivePath = xapkFile.getPath();
                        String extractPath = extractDir.getPath();
                        // The two extraction passes are told apart by the second progress
                        // argument, 0 here and 1 for the storage pass.
                        ExtractProgress apkProgress = new ExtractProgress(xapkActivity, 0);
                        ZipDelegate zipDelegate = RuntimeRef.delegate;
                        if (zipDelegate == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("delegate");
                            throw null;
                        }
                        zipDelegate.extract(archivePath, extractPath, apkProgress);
                    } catch (ZipException e) {
                        e.printStackTrace();
                        break extraction;
                    }
                    // A null listing or an empty folder after extraction counts as failure.
                    File[] extracted = extractDir.listFiles();
                    if (extracted == null || extracted.length == 0) {
                        break extraction;
                    }
                    int apkCount = 0;
                    // Only files directly inside the output folder are counted, and subfolders are
                    // not searched. For example, base.apk, config.apk and a manifest give apkCount
                    // = 2.
                    for (File entry : extracted) {
                        if (entry.isFile()) {
                            if (StringUtils.endsWith(entry.getName(), ".apk", false)) {
                                apkCount++;
                            }
                        }
                    }
                    // .xapk bundles are also unpacked into the storage root
                    if (StringUtils.endsWith(xapkPath, ".xapk", false)) {
                        String storageRoot;
                        // Shared storage is used when it reports mounted. Otherwise the parent of
                        // the data directory is used as the root.
                        if ("mounted".equals(Environment.getExternalStorageState())) {
                            storageRoot = Environment.getExternalStorageDirectory().getPath();
                        } else {
                            storageRoot = Environment.getDataDirectory().getParentFile().toString();
                        }
                        String storagePath = StringUtil.concat(storageRoot, File.separator);
                        File storageDir;
                        if (StringUtil.isBlank(storagePath)) {
                            storageDir = null;
                        } else {
                            storageDir = new File(storagePath);
                        }
                        if (storageDir != null && !storageDir.exists()) {
                            storageDir.mkdirs();
                        }
                        File storageTarget = new File(storagePath);
                        try {
                            String archivePath = xapkFile.getPath();
                            String storageTargetPath = storageTarget.getPath();
                            ExtractProgress storageProgress = new ExtractProgress(xapkActivity, 1);
                            ZipDelegate zipDelegate = RuntimeRef.delegate;
                            if (zipDelegate == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("delegate");
                                throw null;
                            }
                            // The same archive is read a second time and unpacked under the
                            // storage root. A ZipException here also fails the whole install, even
                            // though the first extraction succeeded.
                            zipDelegate.extractToStorage(archivePath, storageTargetPath, storageProgress);
                        } catch (ZipException e) {
                            e.printStackTrace();
                            break extraction;
                        }
                    }
                    // More than one APK selects mode 0, the multi-APK install. One or zero APKs
                    // select mode 1.
                    if (apkCount > 1) {
                        installTask = new XapkInstallTask(xapkPath, extractDir, 0);
                    } else {
                        installTask = new XapkInstallTask(xapkPath, extractDir, 1);
                    }
                }
                if (installTask == null) {
                    // Failure is reported by posting an activity task with code 2 through
                    // DelayedExecutor, not by calling the activity directly.
                    XapkActivityTask failureTask = new XapkActivityTask(xapkActivity, 2);
                    if (RuntimeRef.delegate == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("delegate");
                        throw null;
                    }
                    DelayedExecutor.post(failureTask);
                } else {
                    // The install source is the path stored in the task, which is the original
                    // archive path.
                    installTask.install(xapkActivity, (String) installTask.sourcePath);
                }
                return;
            }
            case 15:
                XfAnalyzeActivity analyzeActivity = (XfAnalyzeActivity) this.target;
                PackageInfo packageInfo = (PackageInfo) this.argument;
                // Shows the icon view, hides the floating placeholder, and lets Glide load the
                // icon from the package's ApplicationInfo.
                analyzeActivity.appIcon.setVisibility(View.VISIBLE);
                analyzeActivity.findViewById(R.id.iv_float).setVisibility(View.GONE);
                com.bumptech.glide.Glide.with(analyzeActivity).load(packageInfo.applicationInfo).into(analyzeActivity.appIcon);
                return;
            case 16: {
                AppRiskScanner scanner = (AppRiskScanner) this.target;
                ExactSortKey item = (ExactSortKey) this.argument;
                String packageName = scanner.packageName;
                int category = 0;
                // Bit 1 of ApplicationInfo.flags is FLAG_SYSTEM. Apps with it skip the store
                // lookup and keep category 0 unless they are in the malicious set.
                if ((item.applicationInfo().flags & 1) == 0) {
                    boolean isExists;
                    // The store app itself is taken as listed without a request.
                    if ("com.android.vending".equals(packageName)) {
                        isExists = true;
                    } else {
                        // A GET to the store's details page for the package. execute() blocks, so
                        // this branch has to run off the main thread, where Android rejects
                        // network calls.
                        okhttp3.Request.Builder request = new okhttp3.Request.Builder();
                        request.url(StringUtil.concat("https://play.google.com/store/apps/details?id=", packageName));
                        request.get();
                        okhttp3.Request httpRequest = request.build();
                        isExists = false;
                        okhttp3.Response response = null;
                        try {
                            okhttp3.OkHttpClient client = new HttpClientFactory().newClient();
                            response = client.newCall(httpRequest).execute();
                        } catch (SocketTimeoutException e) {
                            // A timeout is not taken as the app being unlisted
                            isExists = true;
                        } catch (Exception e2) {
                            // Any failure to get a response counts as listed, the same as a
                            // timeout, so only a real non-2xx reply sets category 1.
                            isExists = true;
                        }
                        if (response != null) {
                            // A 2xx reply means listed. A reply such as 404 leaves isExists false,
                            // and the response is closed either way.
                            isExists = response.isSuccessful();
                            response.close();
                        }
                    }
                    if (!isExists) {
                        category = 1;
                    }
                }
                // A missing preference set means no package is flagged.
                Set<String> malicious2 = AdPreferences.getInstance().preferences.getStringSet("key_malicious_apps", null);
                boolean isMalicious2 = malicious2 != null && malicious2.contains(packageName);
                // The result is a bit mask: 1 means not found in the store, 2 means on the
                // malicious list. A non-system app that returns 404 and is also listed gets 1 | 2
                // = 3.
                item.setExtra(isMalicious2 ? category | 2 : category, "malicious_type");
                // Every scanned item is added, flagged or not, and progress is reported with code
                // 22 and the scanner's scan type.
                scanner.results.add(item);
                AppRiskScanner.Listener listener = scanner.listener;
                if (listener != null) {
                    listener.onProgress(22, scanner.scanType, true);
                }
                return;
            }
            case 17:
                MenuItemDispatcher handler3 = (MenuItemDispatcher) this.target;
                FileEntry audioFile = (FileEntry) this.argument;
                XfAudioPlayerActivity playerActivity = (XfAudioPlayerActivity) handler3.primary;
                // A null entry shows a long toast instead of the details dialog.
                if (audioFile == null) {
                    ToastUtils.show(playerActivity, R.string.y, Toast.LENGTH_LONG);
                    return;
                } else {
                    new FileDetailsDialog(playerActivity, audioFile).show();
                    return;
                }
            case 18:
                XfCamouflageActivity camouflageActivity = (XfCamouflageActivity) this.target;
                ArrayList foundFiles = (ArrayList) this.argument;
                // The found files replace exactly one removed list, chosen by the category of the
                // camouflage path. A path in none of the three categories changes no list.
                if (FileSelectionUtil.isPrimaryCategory(camouflageActivity.camouflagePath)) {
                    BundleSource.getInstance().removedVideoItems = foundFiles;
                } else if (FileSelectionUtil.isSecondaryCategory(camouflageActivity.camouflagePath)) {
                    BundleSource.getInstance().removedImageItems = foundFiles;
                } else if (FileSelectionUtil.isTertiaryCategory(camouflageActivity.camouflagePath)) {
                    BundleSource.getInstance().removedOtherItems = foundFiles;
                }
                CamouflageAdapter camouflageAdapter = camouflageActivity.adapter;
                // Every value of the selected-items map is removed from the adapter's list. Items
                // that are not present are ignored by List.remove.
                for (FileItem selected : camouflageAdapter.selectedItems.values()) {
                    camouflageAdapter.items.remove(selected);
                }
                // showEmptyState receives whether any items remain, and the total text shows the
                // remaining count, or 0.
                boolean isEmptyList7 = camouflageActivity.adapter.items.size() == 0;
                camouflageActivity.showEmptyState(!isEmptyList7);
                if (!isEmptyList7) {
                    camouflageActivity.totalText.setText(camouflageActivity.getString(R.string.alg, Integer.valueOf(camouflageActivity.adapter.items.size())));
                } else {
                    camouflageActivity.totalText.setText(camouflageActivity.getString(R.string.alg, 0));
                }
                // Edit mode is left only after removal, and the scroller is redrawn to fit the
                // shorter list.
                camouflageActivity.setEditMode(false);
                camouflageActivity.scroller.invalidate();
                return;
            case 19:
                XfCamouflageActivity activity2 = (XfCamouflageActivity) this.target;
                List<FileItem> files2 = (List) this.argument;
                // For a null or empty result, only the empty state and a total of 0 are set. The
                // adapter keeps its previous items.
                boolean isEmptyList8 = files2 == null || files2.isEmpty();
                activity2.showEmptyState(!isEmptyList8);
                if (isEmptyList8) {
                    activity2.totalText.setText(activity2.getString(R.string.alg, 0));
                    return;
                }
                CamouflageAdapter adapter3 = activity2.adapter;
                // The adapter takes this list object itself, so later changes to it show up in the
                // adapter.
                adapter3.items = files2;
                adapter3.notifyDataSetChanged();
                activity2.totalText.setText(activity2.getString(R.string.alg, Integer.valueOf(files2.size())));
                return;
            case 20:
                XfContentSelectActivity activity3 = (XfContentSelectActivity) this.target;
                Intent resultIntent = (Intent) this.argument;
                activity3.deliverResult(resultIntent);
                return;
            case 21:
                XfContentSelectActivity activity4 = (XfContentSelectActivity) this.target;
                String message = (String) this.argument;
                // The message is inserted into a formatted string resource and shown as a short
                // toast.
                ToastUtils.show(activity4, activity4.getString(R.string.p2, new Object[]{message}), Toast.LENGTH_SHORT);
                return;
            case 22:
                XfFileTransferActivity transferActivity = (XfFileTransferActivity) this.target;
                FileEntry fileEntry = (FileEntry) this.argument;
                // Opened as the screen's open button opens a resolved file (ExecutionContext.openFile).
                try {
                    // Opens the transferred file by its path and name with no second argument. A
                    // FileProviderException becomes a short toast, and other exceptions propagate.
                    FileOpener.open(transferActivity, null, fileEntry.getPath(), fileEntry.getName());
                } catch (com.selvinex.fileprovider.error.FileProviderException e) {
                    e.printStackTrace();
                    ToastUtils.show(transferActivity, R.string.a2s, Toast.LENGTH_SHORT);
                }
                return;
            case 23:
                XfImageActivity imageActivity = (XfImageActivity) this.target;
                GalleryItem mediaItem = (GalleryItem) this.argument;
                // The loaded item may arrive after the screen has started closing. Nothing is
                // touched in that case.
                if (imageActivity.isFinishing() || imageActivity.isDestroyed()) {
                    return;
                }
                if (mediaItem == null) {
                    String msg = imageActivity.getString(R.string.a0d);
                    // With no item, a long toast explains the failure, with the uri's path added
                    // unless the uri is the general external images uri, and the screen closes.
                    ToastUtils.show(imageActivity, imageActivity.uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI) ? msg : msg + ": " + imageActivity.uri.getPath(), Toast.LENGTH_LONG);
                    imageActivity.finish();
                    return;
                } else if (imageActivity.imageAdapter.getCount() == 0) {
                    imageActivity.finish();
                    return;
                } else {
                    // The position of the loaded item in the catalog becomes the start page, the
                    // selected preview cell and the item loaded first.
                    int index = imageActivity.imageAdapter.indexOf2(mediaItem);
                    imageActivity.viewPager.setVisibility(View.VISIBLE);
                    imageActivity.setupMenu();
                    imageActivity.findViewById(R.id.images_building_progress).setVisibility(View.GONE);
                    MediaCatalog mediaCatalog = imageActivity.imageAdapter;
                    ImagePagerAdapter adapter = new ImagePagerAdapter(imageActivity);
                    // One id is computed per catalog position from the item and its index, so the
                    // id list matches the catalog size when the adapter is set.
                    adapter.itemIds = new ArrayList<>();
                    adapter.mode = imageActivity.hiddenMode;
                    adapter.catalog = mediaCatalog;
                    int size = mediaCatalog.getCount();
                    for (int i = 0; i < size; i++) {
                        adapter.itemIds.add(Long.valueOf(ImagePagerAdapter.itemIdOf(mediaCatalog.getItem(i), i)));
                    }
                    // The pager adapter also serves as the page-change listener.
                    imageActivity.pageChangeListener = adapter;
                    imageActivity.viewPager.setAdapter(adapter);
                    // The page jump is skipped while a fake drag is in progress, but currentIndex
                    // is still set to the item's position.
                    if (!imageActivity.viewPager.isFakeDragging()) {
                        imageActivity.viewPager.setCurrentItem(index, false);
                    }
                    imageActivity.currentIndex = index;
                    MediaCatalog mediaCatalog2 = imageActivity.imageAdapter;
                    imageActivity.galleryPreview.setLayoutManager(new CenterLayoutManager(imageActivity, 0, false));
                    GalleryAdapter galleryAdapter = new GalleryAdapter(mediaCatalog2, new ImageActivityAction(imageActivity, 11));
                    imageActivity.galleryAdapter = galleryAdapter;
                    imageActivity.galleryPreview.setAdapter(galleryAdapter);
                    imageActivity.galleryPreview.addItemDecoration(new GalleryItemDecoration(imageActivity, mediaCatalog2));
                    imageActivity.galleryPreview.setOnTouchListener(new TouchDispatcher(imageActivity, 3));
                    // The preview strip is selected and scrolled to the same index as the pager,
                    // so both start in step.
                    imageActivity.galleryAdapter.select(imageActivity.currentIndex);
                    imageActivity.galleryPreview.scrollToPosition(imageActivity.currentIndex);
                    imageActivity.loadMedia(index);
                    // Further loading is handed to DelayedExecutor after the first item has been
                    // requested.
                    DelayedExecutor.execute(new ImageLoadTask(imageActivity, 1));
                    return;
                }
            case 24: {
                UninstallTrashScanner tracker = (UninstallTrashScanner) this.target;
                String packageName2 = (String) this.argument;
                Context appContext = AppContext.get();
                // The rules' own encoding (TrashKeys, TrashDecoder) hides them and is not written; no rule data ships, so keys and paths are used as they stand.
                String key = packageName2;
                TrashDatabase database = TrashDatabase.getInstance();
                Cursor cursor = null;
                List rules;
                // Leftover paths registered for the package
                try {
                    database.open();
                    // LIKE with % on both sides matches any rule whose column contains the package
                    // name, so "com.app" also matches rows for "com.app.pro". The name is bound as
                    // a parameter, not spliced into the SQL.
                    cursor = database.db.rawQuery("select res.a a,res.c c, res.[d] d,f_p.[b] e,a_i.b f,res.h h, f_p.[a] i from res left join c_t on c_t.a = res.[b] left join f_p on f_p.[a]=res.[e] left join a_i on a_i.[a]=res.[f] where a_i.c = 1 and res.c like (\"%\" || ? || \"%\");",
                            new String[]{key});
                    rules = TrashRule.fromCursor(cursor, null);
                } catch (Exception e) {
                    // Any failure in opening or reading is rethrown unchecked, and the finally
                    // block still closes the cursor.
                    throw new RuntimeException(e);
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                ArrayList<AppTrashItem> trashItems;
                if (rules != null && !rules.isEmpty()) {
                    // The first rule's app name labels every item found.
                    String appName = ((TrashRule) rules.get(0)).appName;
                    trashItems = new ArrayList<>();
                    String[] roots = SizeFormatter.getStoragePaths(appContext);
                    if (roots != null && roots.length != 0) {
                        for (TrashRule rule : (List<TrashRule>) rules) {
                            // Each rule path is tried under every storage root, with one item per
                            // existing pair. For example, 2 rules × 2 roots where 3 paths exist
                            // give 3 items.
                            for (String root : roots) {
                                File file = new File(root, rule.path);
                                if (file.exists()) {
                                    AppTrashItem trashEntry = new AppTrashItem();
                                    trashEntry.trashType = TrashType.UNINSTALLED_APP;
                                    trashEntry.appName = appName;
                                    trashEntry.filePath = file.getAbsolutePath();
                                    trashEntry.cleanSuggest = rule.cleanSuggest;
                                    // The item size is the second value returned by measure() for
                                    // the path.
                                    trashEntry.size = CleanTask.measure(file)[1];
                                    trashItems.add(trashEntry);
                                }
                            }
                        }
                    } else {
                        // Without any storage roots, no items are built, even when rules matched.
                        trashItems = null;
                    }
                } else {
                    trashItems = null;
                }
                // Nothing is posted when no leftover path exists.
                if (trashItems != null && !trashItems.isEmpty()) {
                    int position = 0;
                    for (AppTrashItem trashEntry : trashItems) {
                        int nextPosition = position + 1;
                        // Guards the index against going past Integer.MAX_VALUE, as the Kotlin
                        // indexed loop does.
                        if (position < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        // The clean suggestion comes from the first item only, while the sizes of
                        // all items are added to the running total.
                        if (position == 0) {
                            tracker.cleanSuggest = trashEntry.cleanSuggest;
                        }
                        tracker.totalSize += trashEntry.size;
                        position = nextPosition;
                    }
                    // The summed result is delivered by posting an UninstallTrashTask with code 19
                    // through DelayedExecutor.
                    DelayedExecutor.post(new UninstallTrashTask(tracker, 19));
                }
                return;
            }
            case 25:
                com.mbridge.msdk.config.component.info.provider.subprovider.a.a((com.mbridge.msdk.config.component.info.provider.subprovider.a) this.target,
                        (com.mbridge.msdk.config.component.info.provider.listener.a) this.argument);
                return;
            case 26:
                com.applovin.impl.adview.a.a((com.applovin.impl.adview.a) this.target, (MotionEvent) this.argument);
                return;
            case 27:
                com.mbridge.msdk.config.manager.a.h((com.mbridge.msdk.config.manager.callback.a) this.target,
                        (HashMap) this.argument);
                return;
            case 28:
                com.applovin.impl.adview.a.s((com.applovin.impl.adview.a) this.target, (WebView) this.argument);
                return;
            default:
                // Reached for every kind outside 0 to 28, not only 29.
                com.applovin.impl.adview.a.o((com.applovin.impl.adview.a) this.target, (AppLovinAd) this.argument);
                return;
        }
    }
}
