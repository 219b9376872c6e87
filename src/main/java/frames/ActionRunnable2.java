/*
 * Runs one of many small deferred actions, picked by the integer type fixed at construction, so a
 * single Runnable class can be posted to handlers, executors or threads for unrelated jobs. The
 * source and payload fields carry that branch's inputs, and each branch casts them to the types it
 * expects. Most branches update views, show toasts or resume continuations. A few do long work
 * that blocks or loops: a paged media query, a queue consumer synchronised by two barriers, and a
 * storage size scan that fans results out to listeners and waits on their futures.
 */
package frames;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup.PreferencePositionCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.MainActivity;
import com.selvinex.filemanager.module.activity.XfAudioPlayerActivity;
import com.selvinex.filemanager.module.activity.XfSaveNoteActivity;
import com.selvinex.filemanager.module.activity.XfZipInternalActivity;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.exception.PageRenderingException;
import com.github.solvolix.exception.RegexTimeoutException;
import com.github.solvolix.help.coroutine.CoroutineTask;
import com.github.solvolix.utils.RegexReplaceUtils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.measurement.zzaeh;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;

public final class ActionRunnable2 implements Runnable {
    /**
     * Input for the chosen branch; its type depends on the type field, for example the StorageInfo
     * for type 0 or the AtomicBoolean completion flag for type 24.
     */
    public final Object payload;
    /**
     * The object the chosen branch acts on or reads state from; run casts it differently per type,
     * so a mismatched pairing fails with ClassCastException.
     */
    public final Object source;
    /**
     * Selects the branch in run; values 0 to 28 have their own cases and any other value falls to
     * the default case.
     */
    public final int type;

    public ActionRunnable2(int type, Object source, Object payload) {
        this.type = type;
        this.source = source;
        this.payload = payload;
    }

    /**
     * Fixes type 0, the storage refresh branch, with the StorageInfo as payload; the boolean has
     * no effect on the stored fields.
     */
    public ActionRunnable2(StorageLoadTask source, StorageInfo info, boolean flag) {
        this.type = 0;
        this.source = source;
        this.payload = info;
    }

    /**
     * Fixes type 24 and gives the consumer loop a fresh completion flag starting at false, which
     * run sets when the completion marker arrives.
     */
    public ActionRunnable2(ScanPipeline pipeline) {
        this.type = 24;
        this.source = pipeline;
        this.payload = new AtomicBoolean(false);
    }

    /**
     * Same fields as the three-argument constructor, but taking payload first.
     */
    public ActionRunnable2(Object payload, int type, Object source, boolean flag) {
        this.type = type;
        this.payload = payload;
        this.source = source;
    }

    /**
     * Starts constraint tracking for the work id in payload, and only when that work's spec has
     * constraints other than NONE.
     */
    private final void startConstraintTracking() {
        final WorkProcessor processor = ((ConstraintScheduler) this.source).host.processor;
        final String str = (String) this.payload;
        Object obj = processor.lock;
        androidx.work.impl.model.WorkSpec workSpec;
        // The worker lookup is done under the processor's lock; the spec is read there and used
        // after the lock is released.
        synchronized (obj) {
            androidx.work.impl.e worker = processor.findWorker(str);
            if (worker != null) {
                workSpec = worker.a_10;
            } else {
                workSpec = null;
            }
        }
        if (workSpec != null && !kotlin.jvm.internal.Intrinsics.areEqual(androidx.work.Constraints.NONE, workSpec.constraints)) {
            // Both maps are written under the scheduler's lock with the same key, so the stored
            // spec and its job are always added together.
            synchronized (((ConstraintScheduler) this.source).lock) {
                ((ConstraintScheduler) this.source).trackedSpecs.put(DeviceUtil.keyOf(workSpec), workSpec);
                ConstraintScheduler scheduler = (ConstraintScheduler) this.source;
                ChannelJob job = androidx.work.impl.constraints.d.a(scheduler.constraintsTracker, workSpec, scheduler.taskExecutor.dispatcher, scheduler);
                ((ConstraintScheduler) this.source).trackedJobs.put(DeviceUtil.keyOf(workSpec), job);
            }
        }
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                StoragePanel storagePanel = ((StorageLoadTask) this.source).panel;
                StorageInfo storageInfo = (StorageInfo) this.payload;
                // Only a path with a bound view holder gets its text updated; the toolbar
                // recolouring below runs either way.
                StorageViewHolder storageViewHolder = (StorageViewHolder) storagePanel.tasksByPath.get(storageInfo.path);
                if (storageViewHolder != null) {
                    long available = storageInfo.available;
                    long total = storageInfo.total;
                    String str = storageInfo.path;
                    // A storage volume with a positive total also gets its label refreshed,
                    // falling back to the volume lookup when the reflected label is empty.
                    if (FileSelectionUtil.isStorageVolumePath(str) && total > 0) {
                        String label = ReflectionUtils.volumeLabel(str);
                        if (TextUtils.isEmpty(label) && FileSelectionUtil.isStorageVolumePath(str) && VolumeLookup.find(str) != null) {
                            label = VolumeLookup.find(str).getLabel();
                        }
                        storageViewHolder.label = label;
                        TextView textView = storageViewHolder.nameText;
                        if (textView != null) {
                            textView.setText(label);
                        }
                    }
                    storageViewHolder.updateProgress(available, total);
                    storageViewHolder.availableBytes = available;
                    storageViewHolder.totalBytes = total;
                    TextView textView2 = storageViewHolder.availableText;
                    if (textView2 != null && storageViewHolder.totalText != null) {
                        // A volume path reporting total 0 or less has both sizes blanked and the
                        // divider made INVISIBLE rather than showing "0 / 0".
                        if (FileSelectionUtil.isStorageVolumePath(storageViewHolder.path) && total <= 0) {
                            textView2.setText("");
                            storageViewHolder.totalText.setText("");
                            storageViewHolder.sizeDividerText.setVisibility(View.INVISIBLE);
                        } else {
                            storageViewHolder.sizeDividerText.setVisibility(View.VISIBLE);
                            // Any negative size is treated as unknown and shown as "0"; for
                            // example available -1 and total 500 both display "0".
                            if (available >= 0 && total >= 0) {
                                if (total > Integer.MAX_VALUE) {
                                    storageViewHolder.availableText.setText(DecimalFormats.formatSize(available));
                                    storageViewHolder.totalText.setText(DecimalFormats.formatSize(total));
                                } else {
                                    storageViewHolder.availableText.setText(DecimalFormats.formatSize(available));
                                    storageViewHolder.totalText.setText(DecimalFormats.formatSize(total));
                                }
                            } else {
                                storageViewHolder.availableText.setText("0");
                                storageViewHolder.totalText.setText("0");
                            }
                        }
                    }
                }
                MainActivity panelActivity = storagePanel.activity;
                if (panelActivity != null) {
                    Context context = panelActivity;
                    if (context instanceof MainActivity) {
                        ToolbarHelper toolbarHelper = ((MainActivity) context).toolbarHelper;
                        if (toolbarHelper != null) {
                            // Recolours the action bar from the theme attribute each time a
                            // refresh is applied, only when the panel's context is the main
                            // activity.
                            int color = ThemeUtils.resolveColor(toolbarHelper.context, R.attr.hw);
                            toolbarHelper.actionBar.setBackgroundDrawable(new ColorDrawable(color));
                        }
                    }
                    break;
                }
                break;
            case 1:
                FileLoadTask fileLoadTask = (FileLoadTask) this.source;
                // A cancelled load leaves the progress bar untouched, so a late callback cannot
                // show a spinner for work that was abandoned.
                if (!fileLoadTask.cancelled) {
                    fileLoadTask.progressView.showProgressBar((Boolean) this.payload);
                    break;
                }
                break;
            case 2:
                ExtractProgressDialog operationView = (ExtractProgressDialog) ((WorkerThread) this.source).target;
                Throwable th = (Exception) this.payload;
                String name;
                // Builds the error text; a null message falls back to the exception class name,
                // and a non-blank text is wrapped in parentheses, so "disk full" becomes "(disk
                // full)" while an all-space message is appended unchanged.
                if (th.getMessage() == null) {
                    name = th.getClass().getName();
                } else {
                    name = th.getMessage();
                }
                String detail = name.trim().length() > 0 ? StringUtils.concat("(", name, ")") : name;
                ToastUtils.show(operationView.getContext(), operationView.getContext().getString(R.string.p3) + ": " + operationView.operationName + detail, Toast.LENGTH_LONG);
                break;
            case 3:
                DownloadLoadTask downloadLoadTask = (DownloadLoadTask) this.source;
                if (!downloadLoadTask.cancelled) {
                    downloadLoadTask.host.progressView.showProgressBar((Boolean) this.payload);
                    break;
                }
                break;
            case 4:
                PdfPageView pdfPageView = (PdfPageView) this.source;
                try {
                    // The control refreshes only when the requested page is already in the cache;
                    // any failure, including a bad page index, is swallowed so the posted action
                    // never crashes the UI thread.
                    if (pdfPageView.pageCache.findPage(((PageRenderRequest) this.payload).getPageIndex()) != null) {
                        pdfPageView.getControl().refresh();
                    }
                } catch (Exception unused) {
                }
                break;
            case 5:
                String str2 = (String) this.payload;
                PreferenceFragmentCompat preferenceFragment = (PreferenceFragmentCompat) this.source;
                RecyclerView.Adapter adapter = preferenceFragment.getListView().getAdapter();
                // A null adapter does nothing; a non-null adapter that cannot map keys to
                // positions only logs an error.
                if (!(adapter instanceof PreferencePositionCallback)) {
                    if (adapter != null) {
                        ErrorLogger.reportError("Adapter must implement PreferencePositionCallback");
                        break;
                    }
                } else {
                    int position = ((PreferencePositionCallback) adapter).getPreferenceAdapterPosition(str2);
                    RecyclerView recyclerView = preferenceFragment.getListView();
                    // A position of -1 means the preference is not yet in the adapter, so an
                    // observer is registered to scroll once the data changes.
                    if (position != -1) {
                        recyclerView.scrollToPosition(position);
                        break;
                    } else {
                        adapter.registerAdapterDataObserver(new ScrollToPreferenceObserver(adapter, recyclerView, str2));
                        break;
                    }
                }
                break;
            case 6:
                CoroutineTask coroutineTask = (CoroutineTask) this.payload;
                // Acts only if the replacement job has not finished yet: the waiting continuation
                // is resumed with a timeout exception, the user is told, and a follow-up
                // TaskRunnable is posted 3000 ms later.
                if (coroutineTask.getJob().isActive()) {
                    RegexTimeoutException regexTimeoutException = new RegexTimeoutException("Replacement timeout");
                    ((kotlinx.coroutines.CancellableContinuation) this.source).resumeWith(kotlin.ResultKt.createFailure(regexTimeoutException));
                    AppUtils.showToastOnMainThread(AppContext.get(), "Replacement timeout", Toast.LENGTH_LONG);
                    RegexReplaceUtils.lazyDefault.getValue()
                            .postDelayed(coroutineTask::cancel, 3000L);
                    break;
                }
                break;
            case 7:
                PDFView pdfView = ((PageRenderer) this.source).pdfView;
                PageRenderingException pageRenderingException = (PageRenderingException) this.payload;
                PdfCallbacks callbacks = pdfView.s;
                pageRenderingException.getPage();
                pageRenderingException.getCause();
                callbacks.getClass();
                pageRenderingException.getPage();
                pageRenderingException.getCause();
                break;
            case 8:
                ((ValueConsumer) this.payload).accept(this.source);
                break;
            case 9:
                ((kotlinx.coroutines.CancellableContinuation) this.source).resumeUndispatched((kotlinx.coroutines.CoroutineDispatcher) this.payload, Unit.INSTANCE);
                break;
            case 10:
                // Exceptions from the queued task are caught so the decrement below always runs
                // and the queue's pending count cannot stay too high.
                try {
                    ((QueuedTask) this.payload).run();
                } catch (Exception unused) {
                }
                ((TaskQueue) this.source).pendingCount.decrementAndGet();
                break;
            case 11:
                // The finally block makes the serial executor schedule its next task even when
                // this one throws, so one failure cannot stall the chain.
                try {
                    ((Runnable) this.source).run();
                } finally {
                    synchronized (((SerialExecutor) this.payload).lock) {
                        ((SerialExecutor) this.payload).scheduleNext();
                    }
                }
                break;
            case 12:
                androidx.fragment.app.i controller = (androidx.fragment.app.i) this.source;
                ArrayList arrayList = controller.b;
                androidx.fragment.app.z operation = (androidx.fragment.app.z) this.payload;
                // Removes the operation from both of the controller's lists.
                arrayList.remove(operation);
                controller.c_3.remove(operation);
                break;
            case 13:
                startConstraintTracking();
                break;
            case 14:
                ProgressTaskDialog progressTaskDialog = (ProgressTaskDialog) ((StateListener) this.source).target;
                // Only a dialog that is still shown and still has a running task is stopped; its
                // pending entry is removed by the controller's task id before the task reference
                // is cleared.
                if (!progressTaskDialog.dismissed && progressTaskDialog.task != null) {
                    ProgressTaskDialog.pendingTasks.remove(Long.valueOf(((ProgressController) this.payload).taskId));
                    progressTaskDialog.task.stop();
                    progressTaskDialog.task = null;
                    break;
                }
                break;
            case 15:
                ProgressTaskDialog progressTaskDialog2 = (ProgressTaskDialog) this.source;
                String str3 = (String) this.payload;
                ContextWrapper contextWrapper = progressTaskDialog2.context;
                if (progressTaskDialog2.controller instanceof AdRequestOptions && progressTaskDialog2.activity instanceof MainActivity) {
                    ToastUtils.show(contextWrapper, str3, Toast.LENGTH_SHORT);
                    break;
                } else {
                    ToastUtils.show(contextWrapper, str3, Toast.LENGTH_SHORT);
                    break;
                }
            case 16:
                ToastUtils.show((Context) ((ProgressDialogController) ((StateListener) this.source).target).activity, (String) this.payload, Toast.LENGTH_LONG);
                break;
            case 17:
                ToastUtils.show((Context) ((ProgressDialogController) this.source).activity, (String) this.payload, Toast.LENGTH_LONG);
                break;
            case 18:
                BaseFileFragment baseFileFragment = (BaseFileFragment) this.payload;
                // The toolbar shows the fragment's directory only when both the fragment and its
                // current directory exist.
                if (baseFileFragment != null && baseFileFragment.getCurrentPath() != null) {
                    ((ToolbarHelper) this.source).showDirectory(baseFileFragment.getCurrentPath());
                    break;
                }
                break;
            case 19:
                BaseFileFragment gridPanel = (BaseFileFragment) this.source;
                // An empty result list switches the panel to its empty view; the footer is hidden
                // (GONE) whether or not results arrived.
                if (((List) this.payload).isEmpty()) {
                    gridPanel.updateEmptyView();
                }
                View findViewById = gridPanel.rootView.findViewById(R.id.grid_footer);
                if (findViewById != null) {
                    findViewById.setVisibility(View.GONE);
                    break;
                }
                break;
            case 20:
                ListRefreshTask listRefreshTask = (ListRefreshTask) this.source;
                if (!listRefreshTask.cancelled) {
                    listRefreshTask.host.progressView.showProgressBar((Boolean) this.payload);
                    break;
                }
                break;
            case 21:
                // Restores the saved vertical scroll offset from payload; nothing happens if the
                // content view is gone.
                View view = ((ScrollRestorer) this.source).owner.contentView;
                if (view != null) {
                    view.scrollTo(0, ((Integer) this.payload).intValue());
                    break;
                }
                break;
            case 22:
                XfAudioPlayerActivity xfAudioPlayerActivity = (XfAudioPlayerActivity) this.source;
                PlaylistItem playlistItem = (PlaylistItem) this.payload;
                try {
                    // Loads the item on this thread, then posts a UI update only if the item is
                    // still the playlist's current one and valid, so an item replaced while
                    // loading does not update the screen.
                    playlistItem.load();
                    if (playlistItem == xfAudioPlayerActivity.getCurrentItem() && playlistItem.isValid()) {
                        xfAudioPlayerActivity.runOnUiThread(new UiRunnable(this, 13));
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                    break;
                }
                break;
            case 23:
                List resultList = new ArrayList();
                SecondValue pair = (SecondValue) this.source;
                CopyOnWriteArrayList listeners = (CopyOnWriteArrayList) pair.first;
                MediaStoreQuery helper = (MediaStoreQuery) pair.second;
                // Every listener is told the scan started and shares the same result list.
                for (DiskScanListener listener : (CopyOnWriteArrayList<DiskScanListener>) listeners) {
                    listener.onScanStarted(resultList);
                }
                String str4 = (String) this.payload;
                helper.getClass();
                // Map the path to the category code used to pick the query selection.
                int category;
                if (!FileSelectionUtil.isImagePath(str4) && !FileSelectionUtil.isImageLibraryPath(str4)) {
                    if (!FileSelectionUtil.isMusicPath(str4) && !FileSelectionUtil.isMusicLibraryPath(str4)) {
                        if (FileSelectionUtil.isVideoPath(str4) || FileSelectionUtil.isVideoLibraryPath(str4) || "video://".equals(str4)) {
                            category = 3;
                        } else if (FileSelectionUtil.isDocumentPath(str4)) {
                            category = 4;
                        } else if (FileSelectionUtil.isApkPath(str4)) {
                            category = 5;
                        } else if (FileSelectionUtil.isRecentPath(str4)) {
                            category = 7;
                        } else if (!FileSelectionUtil.isArchivePath(str4)) {
                            category = 100;
                        } else {
                            category = 6;
                        }
                    } else {
                        category = 2;
                    }
                } else {
                    category = 1;
                }
                int offset = 0;
                // Pages through the query 100 rows at a time; the loop ends only when a page comes
                // back empty, which also happens at once when no selection exists for the
                // category.
                while (true) {
                    helper.getClass();
                    // The limit string holds offset and page size, so the first page asks for "0,
                    // 100" and after 100 rows the next asks for "100, 100".
                    String limit = offset + ", 100";
                    LinkedList rows = new LinkedList<>();
                    String selection = helper.selections.get(category);
                    if (selection != null) {
                        RowCollector collector = new RowCollector(rows, 4);
                        String[] columns = {"path", "name", "filetype", "size", "lastmodified"};
                        helper.database.query(collector, selection, columns, null, null, null, limit);
                    }
                    List entries;
                    if (rows.isEmpty()) {
                        entries = Collections.EMPTY_LIST;
                    } else {
                        ArrayList converted = new ArrayList<>(rows.size());
                        for (FileEntry row : (LinkedList<FileEntry>) rows) {
                            // Each row becomes an entry holding one file with its path, size and
                            // time, no groups, and the row's length as total size.
                            ResolvedFile[] files = {new ResolvedFile(row.getPath(), row.length(), row.lastModified())};
                            ResourceAttribute[] groups = new ResourceAttribute[0];
                            converted.add(new ResourceEntry(null, groups, files, row.length()));
                        }
                        entries = converted;
                    }
                    // An empty page ends the scan: every listener gets stop and run returns,
                    // leaving the while loop.
                    if (entries.isEmpty()) {
                        for (DiskScanListener listener : (CopyOnWriteArrayList<DiskScanListener>) listeners) {
                            listener.stop();
                        }
                        return;
                    }
                    for (ResourceEntry entry : (List<ResourceEntry>) entries) {
                        for (DiskScanListener listener : (CopyOnWriteArrayList<DiskScanListener>) listeners) {
                            listener.onEntryScanned(entry);
                        }
                    }
                    // Advances by the rows actually returned, so a short final page is followed by
                    // one more query that comes back empty.
                    offset += entries.size();
                }
            case 24:
                try {
                    ((ScanPipeline) this.source).startBarrier.await();
                } catch (InterruptedException e4) {
                    e4.printStackTrace();
                } catch (BrokenBarrierException e5) {
                    e5.printStackTrace();
                }
                // Takes entries until the pipeline stops running, the take is interrupted, or the
                // completion marker arrives; entries with no children are skipped.
                while (((ScanPipeline) this.source).running) {
                    ResourceEntry queuedEntry;
                    try {
                        queuedEntry = ((ScanPipeline) this.source).queue.take();
                    } catch (InterruptedException e6) {
                        e6.printStackTrace();
                        break;
                    }
                    if (queuedEntry.isComplete) {
                        ((AtomicBoolean) this.payload).set(true);
                        break;
                    } else if (queuedEntry.childCount == 0) {
                        continue;
                    } else {
                        ((ScanPipeline) this.source).consumer.consume(queuedEntry);
                    }
                }
                // compareAndSet makes only a run that saw the completion marker shut the executor
                // down, and resets the flag to false.
                if (((AtomicBoolean) this.payload).compareAndSet(true, false)) {
                    ((ScanPipeline) this.source).executor.shutdownNow();
                    // Clears this thread's interrupt status, which shutdownNow may have set, so
                    // the final barrier await is not cut short by a pending interrupt.
                    Thread.interrupted();
                }
                try {
                    ((ScanPipeline) this.source).finishBarrier.await();
                } catch (InterruptedException e7) {
                    e7.printStackTrace();
                } catch (BrokenBarrierException e8) {
                    e8.printStackTrace();
                }
                break;
            case 25:
                StorageAnalyzer analyzer = (StorageAnalyzer) this.source;
                analyzer.getClass();
                FileService fileSystem = FileService.getInstance();
                // Totals are reset first so a repeated run does not add to the previous scan's
                // numbers.
                analyzer.totalSize = 0L;
                analyzer.fileCount = 0;
                // Cancellation breaks out of this whole block, and the result below is still built
                // from whatever was gathered up to that point.
                scan:
                {
                    try {
                        System.currentTimeMillis();
                        analyzer.directories = fileSystem.listDirectories(analyzer.rootPath, false);
                        System.currentTimeMillis();
                        ArrayList arrayList2 = new ArrayList<>(analyzer.directories.size());
                        analyzer.attributes = arrayList2;
                        analyzer.attributeDirs = new ConcurrentHashMap<>();
                        analyzer.dirChildren = new ConcurrentHashMap<>();
                        for (FileEntry fileEntry : analyzer.directories) {
                            if (analyzer.isCancelled()) {
                                break scan;
                            }
                            List children = fileSystem.listFiles(fileEntry, false, null);
                            // A directory whose listing returns null is skipped and gets no
                            // attribute.
                            if (children == null) {
                                continue;
                            }
                            long dirSize = 0L;
                            files:
                            for (FileEntry child : (List<FileEntry>) children) {
                                if (analyzer.isCancelled()) {
                                    break scan;
                                }
                                String childPath = child.getAbsolutePath();
                                Env env = analyzer.env;
                                env.getClass();
                                if (TextUtils.isEmpty(childPath)) {
                                    continue;
                                }
                                // A child whose path starts with any excluded prefix is skipped
                                // through the labelled continue, so it is not counted in any
                                // total.
                                for (String prefix : (HashSet<String>) env.excludedPrefixes) {
                                    if (childPath.startsWith(prefix)) {
                                        continue files;
                                    }
                                }
                                CachedFile cachedFile = (CachedFile) child;
                                // Each kept file adds to three totals; for example a directory
                                // holding files of 10 and 20 bytes adds 2 to fileCount and 30 to
                                // totalSize, and gets a dirSize of 30.
                                analyzer.fileCount++;
                                analyzer.totalSize += child.length();
                                dirSize += child.length();
                                TimedRequest resolvedFile = new TimedRequest(child.getAbsolutePath(), child.length(), child.lastModified());
                                resolvedFile.startTime = cachedFile.cachedTimestamp;
                                resolvedFile.retryCount = cachedFile.width;
                                resolvedFile.priority = cachedFile.height;
                                analyzer.files.add(resolvedFile);
                            }
                            ((DirectoryEntry) fileEntry).contentSize = dirSize;
                            ResourceAttribute attribute = new ResourceAttribute(fileEntry.getAbsolutePath(), dirSize);
                            arrayList2.add(attribute);
                            analyzer.attributeDirs.put(attribute, fileEntry);
                            analyzer.dirChildren.put(fileEntry, children);
                        }
                        System.currentTimeMillis();
                    } catch (Exception e10) {
                        e10.printStackTrace();
                    }
                }
                ResourceAttribute[] resourceAttributeArr = new ResourceAttribute[((StorageAnalyzer) this.source).attributes.size()];
                ((StorageAnalyzer) this.source).attributes.toArray(resourceAttributeArr);
                // The file array is sized by fileCount, which rises by one for each file added
                // during the scan.
                ResolvedFile[] resolvedFileArr = new ResolvedFile[((StorageAnalyzer) this.source).fileCount];
                ((StorageAnalyzer) this.source).files.toArray(resolvedFileArr);
                ResourceEntry resourceEntry = new ResourceEntry(null, resourceAttributeArr, resolvedFileArr, ((StorageAnalyzer) this.source).totalSize);
                for (DiskScanListener analyzeListener : ((StorageAnalyzer) this.source).listeners) {
                    if (analyzeListener != null) {
                        StorageAnalyzer lockedAnalyzer = (StorageAnalyzer) this.source;
                        // Submission happens under the analyzer's lock, and only while its
                        // executor accepts work, so no listener task is queued after shutdown.
                        synchronized (lockedAnalyzer) {
                            if (!((StorageAnalyzer) this.source).executor.isShutdown()) {
                                if (!((StorageAnalyzer) this.source).executor.isTerminated()) {
                                    ((ArrayList) this.payload).add(lockedAnalyzer.executor.submit(new AnalyzeRunnable(0, analyzeListener, resourceEntry)));
                                }
                            }
                        }
                    }
                }
                // Waits for each listener task in turn, printing its failure; once the analyzer is
                // cancelled it finishes and returns without waiting on the rest.
                for (Future future : (ArrayList<Future>) this.payload) {
                    if (!((StorageAnalyzer) this.source).isCancelled()) {
                        try {
                            future.get();
                        } catch (InterruptedException e11) {
                            e11.printStackTrace();
                        } catch (Exception e12) {
                            e12.printStackTrace();
                        }
                        continue;
                    }
                    ((StorageAnalyzer) this.source).finish();
                    return;
                }
                System.currentTimeMillis();
                ((StorageAnalyzer) this.source).finish();
                ((StorageAnalyzer) this.source).executor.shutdownNow();
                break;
            case 26:
                XfSaveNoteActivity xfSaveNoteActivity = (XfSaveNoteActivity) this.source;
                // Returns the saved path and the chosen encoding to the caller with RESULT_OK,
                // then closes the screen.
                String encoding = xfSaveNoteActivity.mDialog.encodingInput.getText().toString();
                Intent intent = new Intent();
                intent.putExtra("filePath", (String) this.payload);
                intent.putExtra("fileEncoding", encoding);
                xfSaveNoteActivity.setResult(Activity.RESULT_OK, intent);
                xfSaveNoteActivity.finish();
                break;
            case 27:
                ToastUtils.show((XfZipInternalActivity) this.source, (String) this.payload, Toast.LENGTH_SHORT);
                break;
            case 28:
                ConnectionResult connectionResult = (ConnectionResult) this.payload;
                CallbackHolder callbackHolder = (CallbackHolder) this.source;
                ApiClient apiClient = (ApiClient) callbackHolder.client;
                // Nothing happens when no connection is registered under the holder's key.
                ClientConnection clientConnection = ((ApiManager) callbackHolder.manager).clientsByKey.get((ApiKey) callbackHolder.target);
                if (clientConnection != null) {
                    // When the result's check fails, the connection gets the failure; otherwise
                    // the holder is marked connected before any service request.
                    if (!connectionResult.n()) {
                        clientConnection.onConnectionFailed(connectionResult, null);
                        break;
                    } else {
                        callbackHolder.connected = true;
                        // A client that needs sign-in requests the service only when an account
                        // accessor is present; otherwise it requests its default scopes, and a
                        // SecurityException disconnects it and reports a ConnectionResult with
                        // code 10.
                        if (apiClient.requiresSignIn()) {
                            if (callbackHolder.connected) {
                                AccountAccessor accountAccessor = (AccountAccessor) callbackHolder.accountAccessor;
                                if (accountAccessor != null) {
                                    apiClient.getRemoteService(accountAccessor, callbackHolder.scopes);
                                    break;
                                }
                            }
                        } else {
                            try {
                                apiClient.getRemoteService(null, apiClient.getDefaultScopes());
                                break;
                            } catch (SecurityException unused2) {
                                apiClient.disconnect("Failed to get service from broker.");
                                clientConnection.onConnectionFailed(new ConnectionResult(10, null, null), null);
                                break;
                            }
                        }
                    }
                }
                break;
            default:
                ResultHolder resultHolder = (ResultHolder) this.payload;
                ByteHolder byteHolder = (ByteHolder) this.source;
                Object obj = resultHolder.value;
                // Nothing happens when no listener is attached to the result holder.
                if (obj != null) {
                    FlagUpdateListener listenerHost = (FlagUpdateListener) obj;
                    com.google.android.gms.internal.measurement.n1 snapshot;
                    // Reads the snapshot from the held bytes; if that throws, run returns without
                    // notifying anyone.
                    try {
                        byte[] data = byteHolder.data;
                        ExtensionRegistryHolder registryHolder = ExtensionRegistryHolder.instance;
                        int runtimeVersion = ProtoRuntime.version;
                        snapshot = com.google.android.gms.internal.measurement.n1.u(data, ExtensionRegistryHolder.emptyRegistry);
                    } catch (zzaeh unused3) {
                        listenerHost.getClass();
                        return;
                    }
                    boolean notified = false;
                    for (FlagObserver observer : listenerHost.observerGroup.observers) {
                        Collection keys = snapshot.t();
                        observer.getClass();
                        FlagRegistry flagRegistry = FlagStore.registry;
                        flagRegistry.getClass();
                        boolean changed;
                        // A snapshot with no keys counts as unchanged for every observer.
                        if (keys != null && !keys.isEmpty()) {
                            changed = false;
                            for (String key : (Collection<String>) keys) {
                                FlagEntry flagEntry = (FlagEntry) ((ConcurrentHashMap) flagRegistry.entries).get(key);
                                if (flagEntry != null) {
                                    FlagStore flagStore = flagEntry.store;
                                    boolean stale;
                                    // An entry counts as changed only when its store is not yet
                                    // initialized; unknown keys are ignored.
                                    if (!flagStore.initialized) {
                                        stale = true;
                                    } else {
                                        FtpServerManager ftpServerManager = flagStore.cachedValue;
                                        // For an initialized store, a cached value that is closed,
                                        // has status 3 or has a pending invalidation is dropped
                                        // and the generation counter bumped, but this does not
                                        // count as a change.
                                        if (ftpServerManager != null && (ftpServerManager.closed || ((ImageSize) ftpServerManager.state).status == 3 || flagStore.invalidation.isPending())) {
                                            synchronized (flagStore) {
                                                FtpServerManager ftpServerManager2 = flagStore.cachedValue;
                                                // The same test is repeated inside the store's lock
                                                // so a value swapped in by another thread between
                                                // the checks is not cleared.
                                                if (ftpServerManager2 != null
                                                        && (ftpServerManager2.closed || ((ImageSize) ftpServerManager2.state).status == 3 || flagStore.invalidation.isPending())) {
                                                    flagStore.cachedValue = null;
                                                    ((AtomicInteger) flagStore.counters.generation).incrementAndGet();
                                                }
                                            }
                                        }
                                        stale = false;
                                    }
                                    changed |= stale;
                                }
                            }
                        } else {
                            changed = false;
                        }
                        // The listener's callback fires at most once per run even when several
                        // observers report changes.
                        if (changed && !notified) {
                            listenerHost.callback.zza();
                            notified = true;
                        }
                    }
                    break;
                } else {
                    return;
                }
        }
    }
}
