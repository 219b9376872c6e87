/*
 * Packs many small deferred actions into one Runnable. The constructor stores an integer kind and
 * two untyped arguments, and run() switches on the kind and casts the arguments to the types that
 * branch expects. Kinds 0 to 28 have their own cases, and every other value falls to the default
 * branch, which selects and plays a URI. Some branches chain by posting a new instance with
 * another kind, as 13 does to 14 and 26 does to 27, so a value computed in one step is used in a
 * later posted step. Arguments that do not match their kind fail when run, not when built.
 */
package frames;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.ServiceConnection;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.IBinder;
import android.os.Looper;
import android.os.StrictMode;
import android.os.Trace;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.media3.common.Timeline;

import com.adlib.ads.source.SourceType;
import com.esuper.file.explorer.R;
import com.selvinex.filemanager.App;
import com.selvinex.filemanager.module.activity.XfFileTransferActivity;
import com.github.valmedex.AdUnits;
import com.github.talroro.M3PlayerActivity;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.material.textfield.TextInputLayout;
import com.rennenia.editor.v2.ui.NoteEditorActivity;
import com.vungle.ads.internal.persistence.FilePreferences;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class MultiTaskRunnable implements Runnable {
    /**
     * Chooses the branch of run(). Nothing checks it at construction, and any value outside 0 to
     * 28 reaches the default branch.
     */
    public final int kind;
    /**
     * Both arguments are untyped. Each branch casts them to its own pair of types, so a pair built
     * for a different kind fails with a cast error when run.
     */
    public final Object firstArg;
    public final Object secondArg;

    public MultiTaskRunnable(int kind, Object firstArg, Object secondArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Fixes kind to 2, the branch that persists the throwable as an event, so callers supply only
     * the context and the throwable.
     */
    public MultiTaskRunnable(CrashContext context, Throwable throwable) {
        kind = 2;
        Map<String, String> map = Collections.EMPTY_MAP;
        firstArg = context;
        secondArg = throwable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // These locals are defaults for later branches: windowIndex and discontinuity for kind 11,
        // lastUrl for kind 26 and removedIndex for kind 28. Each call to run() starts from these
        // values afresh.
        int windowIndex = -1;
        String lastUrl = null;
        boolean discontinuity = true;
        int removedIndex = 0;
        switch (kind) {
            case 0:
                List list = (List) firstArg;
                StateNode baseNode = (StateNode) secondArg;
                // baseNode.state is read again for each listener, so if a listener changes it, the
                // listeners after it see the new value.
                for (StateEventListener listener : (List<StateEventListener>) list) {
                    listener.onEvent(baseNode.state);
                }
                return;
            case 1:
                ((com.google.firebase.crashlytics.internal.common.a) firstArg).c((String) secondArg, Boolean.FALSE);
                return;
            case 2:
                CrashContext crashContext = (CrashContext) firstArg;
                Throwable throwable = (Throwable) secondArg;
                Map map = Collections.EMPTY_MAP;
                com.google.firebase.crashlytics.internal.common.a controller = crashContext.controller;
                Thread thread = Thread.currentThread();
                // The clock is read once before the handler check, so the event carries the time
                // this branch started, not the time it is persisted.
                long currentTimeMillis = System.currentTimeMillis();
                com.google.firebase.crashlytics.internal.common.a.CrashHandler crashHandler = controller.j;
                // Skipped while an uncaught exception is already being handled
                if (crashHandler == null || !crashHandler.c()) {
                    // Converts to whole seconds, truncated: 65,432 ms gives 65.
                    long timestampSeconds = currentTimeMillis / 1000L;
                    String sessionId = controller.d();
                    // When the value stored as sessionId is null, nothing is persisted and the
                    // throwable is dropped.
                    if (sessionId != null) {
                        EventMetadata metadata = new EventMetadata(sessionId, map, timestampSeconds);
                        EventPersister persister = controller.m;
                        Log.isLoggable("FirebaseCrashlytics", 2);
                        // The event is stored with type "error" and the thread that runs this
                        // branch, which need not be the thread that threw.
                        persister.persistEvent(throwable, thread, "error", metadata, false);
                    }
                }
                return;
            case 3:
                PriorityThreadFactory threadConfig = (PriorityThreadFactory) firstArg;
                Runnable runnable = (Runnable) secondArg;
                // The priority and the optional StrictMode policy are set on the current thread
                // before the wrapped runnable runs, so its work runs under both. They remain set
                // after it returns.
                android.os.Process.setThreadPriority(threadConfig.priority);
                StrictMode.ThreadPolicy threadPolicy = threadConfig.policy;
                // A null policy leaves the thread's existing StrictMode policy in place.
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                return;
            case 4:
                LoaderHandle loaderHandle = (LoaderHandle) firstArg;
                androidx.media3.common.Format payload = (androidx.media3.common.Format) secondArg;
                LoaderManager loaderManager = loaderHandle.manager;
                // Nothing is created when the manager has no active loaders or this handle was
                // cancelled before it ran, so a late post cannot add a handle.
                if (loaderManager.activeCount == 0 || loaderHandle.cancelled) {
                    return;
                }
                Looper looper = loaderManager.looper;
                // getClass() here only forces a NullPointerException on a null looper before
                // createLoader is called.
                looper.getClass();
                loaderHandle.result = loaderManager.createLoader(looper, loaderHandle.id, payload, false);
                // The handle is added to the list only after its result is stored, so it joins the
                // list with the result already set.
                loaderManager.handles.add(loaderHandle);
                return;
            case 5:
                UriLoader uriLoader = (UriLoader) firstArg;
                Uri uri = (Uri) secondArg;
                // The flag is cleared first, so load runs with loading already false.
                uriLoader.loading = false;
                uriLoader.load(uri);
                return;
            case 6:
                Callable callable = (Callable) firstArg;
                com.google.common.util.concurrent.SettableFuture completer = (com.google.common.util.concurrent.SettableFuture) ((ActionAdapter) secondArg).target;
                try {
                    // The future completes with the callable's value or, on any Exception, with
                    // that exception. An Error is not caught here and propagates.
                    completer.set(callable.call());
                    return;
                } catch (Exception e) {
                    completer.setException(e);
                    return;
                }
            case 7:
                FileCacheManager fileCacheManager = (FileCacheManager) firstArg;
                Comparator comparator = (Comparator) secondArg;
                CopyOnWriteArrayList states = fileCacheManager.states;
                AtomicLong selectedSize = fileCacheManager.selectedSize;
                // The selection is rebuilt from scratch: the byte total and the selected map are
                // reset before the scan.
                selectedSize.set(0L);
                TreeMap selected = fileCacheManager.selectedStates;
                selected.clear();
                int stateIndex = 0;
                // Walks the list by index so that an active group can move stateIndex forward past
                // its entries in a single jump.
                while (stateIndex < states.size()) {
                    ScanState scanState = (ScanState) states.get(stateIndex);
                    // Disabled states are passed over and their flags are not touched.
                    if (scanState.enabled) {
                        scanState.checked = false;
                        ScanState keptEntry = null;
                        Iterator it = scanState.entries.iterator();
                        while (it.hasNext()) {
                            ScanState entry = (ScanState) it.next();
                            // Every entry starts out selected and is keyed by its count. A later
                            // entry with the same count replaces the earlier one in the map.
                            entry.checked = true;
                            selected.put(Integer.valueOf(entry.count), entry);
                            long length = entry.file.length();
                            // A negative length is counted as 0, so it cannot reduce the total.
                            if (length < 0) {
                                length = 0;
                            }
                            selectedSize.addAndGet(length);
                            // keptEntry ends as the smallest file under the comparator. On a tie
                            // the earlier entry stays, because only a strictly positive compare
                            // replaces it.
                            if (keptEntry == null || comparator.compare(keptEntry.file, entry.file) > 0) {
                                keptEntry = entry;
                            }
                        }
                        // The kept entry is then unselected and its size is taken back out.
                        // Example: entries of 10, 20 and 30 bytes with the 20-byte one kept leave
                        // two selected and 40 bytes counted.
                        if (keptEntry != null) {
                            keptEntry.checked = false;
                            selected.remove(Integer.valueOf(keptEntry.count));
                            long keptLength = keptEntry.file.length();
                            if (keptLength < 0) {
                                keptLength = 0;
                            }
                            selectedSize.addAndGet(-keptLength);
                        }
                        if (scanState.active) {
                            // For an active group the index skips its entry count, plus the 1
                            // added below. With 3 entries at index 4, the next index read is 8.
                            stateIndex = scanState.entries.size() + stateIndex;
                        }
                    }
                    stateIndex++;
                }
                // The follow-up CacheTask of kind 1 is posted only after the whole selection has
                // been rebuilt.
                DelayedExecutor.post(new CacheTask(fileCacheManager, 1));
                return;
            case 8:
                TaskQueue taskQueue = (TaskQueue) firstArg;
                Runnable task = (Runnable) secondArg;
                // These getClass() calls throw NullPointerException on a null queue or task before
                // offer is tried.
                taskQueue.getClass();
                task.getClass();
                // drain() runs only when offer accepts the task. A refused task is logged and
                // dropped without being run.
                if (taskQueue.tasks.offer(task)) {
                    taskQueue.drain();
                    return;
                } else {
                    ErrorLogger.log("cannot enqueue any more runnables");
                    return;
                }
            case 9:
                ActivityRef activityRef = (ActivityRef) firstArg;
                LinkedList linkedList = (LinkedList) secondArg;
                int selectedCount = linkedList.size();
                ScreenController screenController = ((ViewBinder) activityRef.binder).controller;
                // An empty list shows a short toast instead of exporting. In both cases the host
                // UI is refreshed afterwards.
                if (selectedCount == 0) {
                    ToastUtils.show(screenController.host.getBaseContext(), R.string.pq, Toast.LENGTH_SHORT);
                } else {
                    ExportUtil.export(screenController.host, linkedList);
                }
                screenController.host.updateUi();
                return;
            case 10:
                EditorState editorState = (EditorState) firstArg;
                NoteEditorActivity activity = (NoteEditorActivity) secondArg;
                // The showing flag stops a second guide from opening, and the guide is skipped
                // entirely for an activity that is finishing or destroyed.
                if (!editorState.showing && !activity.isFinishing() && !activity.isDestroyed()) {
                    editorState.showing = true;
                    // The same cipherResult reaches both the dismiss listener and the click
                    // listener, so both work with the content view that the overlay and marker are
                    // added to.
                    final CipherResult cipherResult = new CipherResult(activity);
                    View anchor = activity.titleBar;
                    GuideDismissCallback dismissCallback = new GuideDismissCallback(editorState, 0);
                    View popupView = LayoutInflater.from(activity).inflate(R.layout.h1, (ViewGroup) null, false);
                    PopupWindow popupWindow = new PopupWindow(popupView, -2, -2);
                    popupWindow.setTouchable(true);
                    popupWindow.setOutsideTouchable(false);
                    // location receives the anchor's screen x and y. anchorY is assigned in the
                    // check only when anchorX is positive, and the short-circuit guarantees this
                    // before anchorY is used.
                    int[] location = new int[2];
                    anchor.getLocationOnScreen(location);
                    int anchorX = location[0];
                    int anchorY;
                    // Without an on-screen anchor the guide is dismissed at once
                    if (anchorX <= 0 || (anchorY = location[1]) <= 0) {
                        dismissCallback.onDismiss();
                        return;
                    }
                    popupWindow.showAtLocation(anchor, 48, 0, anchorY);
                    View contentView = (View) cipherResult.content;
                    final OverlayView overlayView = new OverlayView(activity);
                    // The overlay and marker are attached only when the content view is a
                    // FrameLayout. Otherwise the popup still shows, but without them.
                    if (contentView instanceof FrameLayout) {
                        ((FrameLayout) contentView).addView(overlayView);
                    }
                    View markerView = LayoutInflater.from(activity).inflate(R.layout.h2, (ViewGroup) null, false);
                    if (contentView instanceof FrameLayout) {
                        ((FrameLayout) contentView).addView(markerView);
                        // The marker is placed up and to the left of the anchor's top-left corner
                        // by the converted offset. For example, an offset of 32 px and an anchor
                        // at (100, 200) put the marker at (68, 168).
                        int offset = DisplayUtils.dpToPx(activity, 16);
                        markerView.setX(anchorX - offset);
                        markerView.setY(location[1] - offset);
                    }
                    overlayView.setOnTouchListener(new TouchDispatcher2(0));
                    // The dismiss listener receives the cipher result and the two views added for
                    // this guide.
                    popupWindow.setOnDismissListener(new DismissListener(cipherResult, overlayView, markerView));
                    ((TextView) popupView.findViewById(R.id.je_known_button)).setOnClickListener(new ClickListener(cipherResult, popupWindow, dismissCallback));
                    return;
                }
                return;
            case 11:
                PlaybackInfoHolder playbackState = (PlaybackInfoHolder) firstArg;
                PlaybackUpdate playbackUpdate = (PlaybackUpdate) secondArg;
                // pendingOps is reduced by this update's count, and the new value decides whether
                // to apply. Example: 3 pending and a count of 2 leave 1, so this update only
                // records its reset state.
                int pendingOps = playbackState.pendingOps -= playbackUpdate.count;
                // A reset stores its discontinuity type in pendingPosition and sets pendingSeek,
                // which stays set until the batch completes.
                if (playbackUpdate.resetPosition) {
                    playbackState.pendingPosition = playbackUpdate.discontinuityType;
                    playbackState.pendingSeek = true;
                }
                if (pendingOps == 0) {
                    PlaybackInfo playbackInfo = (PlaybackInfo) playbackUpdate.info;
                    Timeline timeline = playbackInfo.timeline;
                    // Going from a non-empty timeline to an empty one resets the stored window
                    // index to -1 and the position to 0.
                    if (!playbackState.currentInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        playbackState.windowIndex = -1;
                        playbackState.windowPositionUs = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        List asList = Arrays.asList(((ArrayTimeline) timeline).items);
                        // The timeline's item array must match playItems one for one. Each play
                        // item then takes the sub-timeline at its own index.
                        AnalyticsLogger2.checkState(asList.size() == playbackState.playItems.size());
                        for (int itemIndex = 0; itemIndex < asList.size(); itemIndex++) {
                            ((PlayItem) playbackState.playItems.get(itemIndex)).timeline = (Timeline) asList.get(itemIndex);
                        }
                    }
                    // positionUs starts as this large negative constant and keeps it whenever no
                    // position is computed below.
                    long positionUs = -9223372036854775807L;
                    if (playbackState.pendingSeek) {
                        // No discontinuity is reported when both timelines are empty, or when the
                        // period id is unchanged and bufferedDurationUs equals the current
                        // positionUs. In every other case the preset true stands.
                        boolean bothEmpty = playbackInfo.timeline.isEmpty() && playbackState.currentInfo.timeline.isEmpty();
                        boolean samePeriod = playbackInfo.periodId.equals(playbackState.currentInfo.periodId);
                        boolean samePosition = playbackInfo.bufferedDurationUs == playbackState.currentInfo.positionUs;
                        if (bothEmpty || (samePeriod && samePosition)) {
                            discontinuity = false;
                        }
                        if (discontinuity) {
                            windowIndex = playbackState.getCurrentWindowIndex();
                            if (!timeline.isEmpty() && !playbackInfo.periodId.isAd()) {
                                // For a non-ad period in a non-empty timeline, the position is
                                // shifted by the period's offset in its window. For example,
                                // 5,000,000 plus 2,000,000 us gives 7,000,000.
                                long startPositionUs = playbackInfo.bufferedDurationUs;
                                Object uid = playbackInfo.periodId.periodUid;
                                Timeline.Period period = playbackState.period;
                                timeline.getPeriodByUid(uid, period);
                                positionUs = startPositionUs + period.positionInWindowUs;
                            } else {
                                // Empty timelines and ad periods use bufferedDurationUs unchanged.
                                positionUs = playbackInfo.bufferedDurationUs;
                            }
                        }
                    } else {
                        // Without a pending seek, no discontinuity is reported and the window and
                        // position stay unset.
                        windowIndex = -1;
                        positionUs = -9223372036854775807L;
                        discontinuity = false;
                    }
                    // pendingSeek is cleared before applying, so the next batch starts with it
                    // unset. pendingPosition is not cleared here and is passed on as it stands.
                    playbackState.pendingSeek = false;
                    playbackState.applyPlaybackInfo(playbackInfo, 1, discontinuity, playbackState.pendingPosition, positionUs, windowIndex, false);
                    return;
                }
                return;
            case 12:
                BaseFileFragment baseFileFragment = (BaseFileFragment) firstArg;
                ProgressInfo progressInfo = (ProgressInfo) secondArg;
                // Progress is written only while the fragment is unfinished and its progress is
                // visible. With current 3 and total 10, the text ends in (3/10).
                if (baseFileFragment.finished || !baseFileFragment.progressVisible) {
                    return;
                }
                baseFileFragment.setProgressText(baseFileFragment.context.getText(R.string.afr) + "(" + progressInfo.current + "/" + progressInfo.total + ")");
                return;
            case 13:
                AppHelper appHelper = (AppHelper) firstArg;
                String path = (String) secondArg;
                // The lookup runs on whatever thread runs this branch. Its result, null included,
                // goes to kind 14 through DelayedExecutor.post.
                DelayedExecutor.post(new MultiTaskRunnable(14, appHelper, FileManager.getInstance().findEntry(path, true, true)));
                return;
            case 14:
                AppHelper lookupHelper = (AppHelper) firstArg;
                FileEntry foundEntry = (FileEntry) secondArg;
                ThreadChecks.checkMainThread();
                BaseFileFragment fileFragment = (BaseFileFragment) lookupHelper.target;
                // A null entry means the lookup found nothing and shows a short toast. Otherwise
                // the fragment browses to the found entry.
                if (foundEntry == null) {
                    Context context = fileFragment.context;
                    ToastUtils.show(context, context.getText(R.string.e3), Toast.LENGTH_SHORT);
                    return;
                } else {
                    fileFragment.browseTo(foundEntry, null);
                    return;
                }
            case 15:
                UrlListener urlListener = ((LoadController) ((CacheCallback) firstArg).controller).listener;
                // Without a listener, the received URL is dropped.
                if (urlListener != null) {
                    urlListener.onUrlReceived((String) secondArg);
                }
                return;
            case 16:
                FilePreferences.a((File) firstArg, (HashMap) secondArg);
                return;
            case 17:
                FileTransferAdContext fileTransferAdContext = (FileTransferAdContext) firstArg;
                AdSource adSource = (AdSource) secondArg;
                XfFileTransferActivity transferActivity = (XfFileTransferActivity) fileTransferAdContext.activity;
                // Nothing is shown, and no show time is stored, once the activity is finishing or
                // destroyed.
                if (!transferActivity.isFinishing() && !transferActivity.isDestroyed()) {
                    ViewGroup container = (ViewGroup) fileTransferAdContext.container;
                    // Each of the three checked source types gets its own size parameters. A type
                    // outside these three shows nothing, but its show time is still recorded.
                    if (adSource.getSourceType() == SourceType.ADMOB) {
                        // The maximum width is 90% of the display width in landscape, or of the
                        // height otherwise, and the maximum height is 70% of that width. For
                        // example, 1080 px gives 972 by 680.
                        int maxWidth = (int) ((ScreenUtils.isLandscape(transferActivity) ? transferActivity.getResources().getDisplayMetrics().widthPixels : transferActivity.getResources().getDisplayMetrics().heightPixels) * 0.9f);
                        AnalyticsLogger2.showAd(transferActivity, adSource, container, new AdSizeLimits(maxWidth, (int) (maxWidth * 0.7f)));
                    } else if (adSource.getSourceType() == SourceType.PANGLE) {
                        AnalyticsLogger2.showAd(transferActivity, adSource, container, new NativeAdPangleParams());
                    } else if (adSource.getSourceType() == SourceType.OBRIVIK) {
                        int maxWidth = (int) ((ScreenUtils.isLandscape(transferActivity) ? transferActivity.getResources().getDisplayMetrics().widthPixels : transferActivity.getResources().getDisplayMetrics().heightPixels) * 0.9f);
                        AnalyticsLogger2.showAd(transferActivity, adSource, container, new ObriVikAdParams(maxWidth, (int) (maxWidth * 0.7f)));
                    }
                    ((AdPreferences) fileTransferAdContext.preferences).putLong(ConcatHelper.concat("key_ad_last_show_time", AdUnits.UNIT_NATIVE_FILE_STATION.getTag()), System.currentTimeMillis());
                    return;
                }
                return;
            case 18:
                ((kotlinx.coroutines.CancellableContinuation) firstArg).resume(secondArg, null);
                return;
            case 19:
                CacheReader cacheReader = (CacheReader) firstArg;
                androidx.media3.datasource.DataSpec resourceRequest = (androidx.media3.datasource.DataSpec) secondArg;
                AppHelper cacheHelper = (AppHelper) cacheReader.helper;
                Uri requestUri = resourceRequest.uri;
                // Only a tracker already registered for the request's exact URI is updated. An
                // unknown URI is ignored.
                UriPlaylistTracker uriPlaylistTracker = (UriPlaylistTracker) ((PlaylistController) cacheHelper.target).trackers.get(requestUri);
                if (uriPlaylistTracker != null) {
                    UriPlaylistTracker.updatePlaybackUri(uriPlaylistTracker, requestUri, true);
                    return;
                }
                return;
            case 20:
                HomeTabItemHolder homeTabItemHolder = (HomeTabItemHolder) firstArg;
                ScrollRequest scrollRequest = (ScrollRequest) secondArg;
                homeTabItemHolder.icon.setAlpha(1.0f);
                // The strip's tabs are the main screen's: the clicked one becomes the current tab.
                ((com.selvinex.filemanager.MainActivity) homeTabItemHolder.tabStrip.activity).selectTab(scrollRequest.position);
                return;
            case 21:
                ConnectionHub connectionHub = (ConnectionHub) firstArg;
                IBinder binder = (IBinder) secondArg;
                // Every registered connection receives the same component name and binder, in list
                // order.
                for (ServiceConnection connection : connectionHub.connections) {
                    connection.onServiceConnected(connectionHub.componentName, binder);
                }
                return;
            case 22:
                String sectionName = (String) firstArg;
                Runnable callback = (Runnable) secondArg;
                // The section label is the name followed by " running callback". Begin and end
                // stay paired on this thread whether or not the callback throws.
                Trace.beginSection("" + sectionName + " running callback");
                try {
                    callback.run();
                } catch (Throwable e) {
                    // On failure the section is still ended. An error from ending it is attached
                    // as suppressed, so the callback's throwable is the one rethrown.
                    try {
                        Trace.endSection();
                    } catch (Throwable endError) {
                        e.addSuppressed(endError);
                    }
                    throw e;
                }
                Trace.endSection();
                return;
            case 23:
                NavigationClient navigationClient = (NavigationClient) firstArg;
                org.chromium.net.UrlResponseInfo redirectRequest = (org.chromium.net.UrlResponseInfo) secondArg;
                ClientCallbacks clientCallbacks = navigationClient.callbacks;
                String clientUrl = navigationClient.url;
                clientCallbacks.getClass();
                // The redirect is not handled here. Instead, a DelayedCallback of kind 16 carrying
                // the response info and the client's URL is posted under the label
                // onRedirectReceived.
                clientCallbacks.post(new DelayedCallback(16, clientCallbacks, redirectRequest, clientUrl), "onRedirectReceived");
                return;
            case 24:
                NavigationClient readClient = (NavigationClient) firstArg;
                ReadRequest readRequest = (ReadRequest) secondArg;
                // The read is passed to the client's execute as a TaskRunnable10 of kind 2, under
                // the label read.
                readClient.execute(new TaskRunnable10(readClient, readRequest, 2), "read");
                return;
            case 25:
                JobService jobService = (JobInfoSchedulerService) firstArg;
                JobParameters jobParameters = (JobParameters) secondArg;
                int schedulerFlag = JobInfoSchedulerService.b;
                // Passing false tells the job scheduler not to reschedule this job.
                jobService.jobFinished(jobParameters, false);
                return;
            case 26:
                View view = (View) firstArg;
                TextInputLayout textInputLayout = (TextInputLayout) secondArg;
                // A null App.instance ends the branch with an exception before any database is
                // opened.
                if (App.instance == null) {
                    ObjectsUtil.throwUninitialized("delegate");
                    throw null;
                }
                SQLiteDatabase readableDatabase = new VideoStreamDbHelper(App.instance, "video_streams.db", null, 1).getReadableDatabase();
                VideoStream lastStream = null;
                try {
                    // Only the newest row is read: rows are sorted by time descending with a limit
                    // of 1.
                    Cursor query = readableDatabase.query("video_streams", new String[]{"url", "title", "time"}, null, null, null, null, "time DESC", "1");
                    if (query.moveToFirst()) {
                        String streamUrl = query.getString(query.getColumnIndexOrThrow("url"));
                        String title = query.getString(query.getColumnIndexOrThrow("title"));
                        long time = query.getLong(query.getColumnIndexOrThrow("time"));
                        // A null url or title makes requireNonNull throw. The catch below absorbs
                        // it, so no URL is posted.
                        lastStream = new VideoStream(Objects.requireNonNull(streamUrl), Objects.requireNonNull(title), time);
                    } else {
                        lastStream = null;
                    }
                    query.close();
                } catch (Exception e) {
                    // A failed lookup leaves the field unfilled
                } finally {
                    // The database is closed on every path, whether the query succeeds or fails.
                    readableDatabase.close();
                }
                if (lastStream != null) {
                    lastUrl = lastStream.url;
                }
                if (lastUrl != null) {
                    // The text is set through view.post, so kind 27 runs later on the UI thread,
                    // after this lookup has finished.
                    view.post(new MultiTaskRunnable(27, textInputLayout, lastUrl));
                }
                return;
            case 27:
                TextInputLayout targetLayout = (TextInputLayout) firstArg;
                String text = (String) secondArg;
                TextView editText = targetLayout.getEditText();
                // A layout without an EditText is left unchanged.
                if (editText != null) {
                    editText.setText(text);
                    return;
                }
                return;
            case 28:
                M3PlayerActivity m3PlayerActivity = (M3PlayerActivity) firstArg;
                Uri removedUri = (Uri) secondArg;
                PlaylistManager playlistManager = m3PlayerActivity.playlistManager;
                // These getClass() calls throw NullPointerException on a null manager or URI
                // before the search starts.
                playlistManager.getClass();
                removedUri.getClass();
                ArrayList items = playlistManager.items;
                Iterator entryIterator = items.iterator();
                // A linear search for the first entry whose uri equals the removed one. Reaching
                // the end without a match sets removedIndex to -1.
                while (true) {
                    if (!entryIterator.hasNext()) {
                        removedIndex = -1;
                        break;
                    }
                    if (ObjectsUtil.areEqual(((PlaylistEntry) entryIterator.next()).uri, removedUri)) {
                        break;
                    }
                    removedIndex++;
                }
                // The adapter is notified only after the entry is removed from the list, and only
                // if an adapter is attached.
                if (removedIndex != -1) {
                    items.remove(removedIndex);
                    androidx.recyclerview.widget.RecyclerView.Adapter adapter = playlistManager.adapter;
                    if (adapter != null) {
                        adapter.notifyItemRemoved(removedIndex);
                    }
                }
                // The entry now at the removed position is selected, or the previous one if the
                // last entry was removed. With A, B and C and C removed, index 2 equals the new
                // size 2, so B is selected.
                if (removedIndex >= items.size()) {
                    removedIndex--;
                }
                // A negative index finishes the activity. This happens when the list is now empty
                // or when the URI was never found.
                if (removedIndex >= 0) {
                    playlistManager.select(((PlaylistEntry) items.get(removedIndex)).uri);
                    return;
                } else {
                    m3PlayerActivity.finish();
                    return;
                }
            default:
                UriHolder uriHolder = (UriHolder) firstArg;
                Uri streamUri = (Uri) secondArg;
                M3PlayerActivity player = (M3PlayerActivity) uriHolder.activity;
                // The playlist selection always moves to the URI, but playback starts only when
                // the static player exists.
                player.playlistManager.select(streamUri);
                androidx.media3.exoplayer.ExoPlayer pendingState = M3PlayerActivity.player;
                if (pendingState != null) {
                    PlaybackHelper.playUri(pendingState, player, streamUri);
                    return;
                }
                return;
        }
    }
}
