/*
 * Runs one background job per thread, chosen by kind, with its inputs carried in the untyped
 * fields firstArg and secondArg. The constructors fix kind and place the arguments, some in
 * reverse order, and run casts them back to the types its branch needs, so a mismatched pair fails
 * with ClassCastException only once the thread runs. The jobs are an image item check, a viewer
 * refresh, directory cleanup, a URI update, drive authorization, file deletion, a server loop,
 * archive reading with progress events and the start of a path analysis. No branch returns a
 * value; results go out through callbacks, handler messages, activity calls or toasts.
 */
package frames;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.App;
import com.selvinex.filemanager.bt.BtFtpServerService;
import com.selvinex.filemanager.module.activity.NewDriveAuthActivity;
import com.selvinex.filemanager.module.activity.XfImageActivity;
import com.selvinex.fileprovider.error.MediaStoreFileProviderException;
import com.github.lorvono.trash.TrashType;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Each instance does its one job once started; the public fields may still be assigned after
 * construction, but only before start.
 */
public final class TaskThread extends Thread {
    /**
     * Values 0 to 7 select a named branch in run; every other value, negatives included, takes the
     * default branch, which expects an ImageMenuHandler and a GalleryItem.
     */
    public final int kind;
    /**
     * Branch 1 sets both fields to null once it finishes, so the thread stops referencing its
     * inputs.
     */
    public Object firstArg;
    public Object secondArg;

    /**
     * Selects branch 5 with both arguments null; firstArg must be set to a UriHolder and secondArg
     * to a String before start, or run throws NullPointerException.
     */
    public TaskThread() {
        this.kind = 5;
    }

    /**
     * Used for the branches without a dedicated constructor (0, 4, 6, 7 and the default); the pair
     * must match what that branch casts to, e.g. kind 6 needs a CacheCleaner and a File.
     */
    public TaskThread(int kind, Object firstArg, Object secondArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Branch 2 keeps the service in firstArg so a failing server loop can stop it.
     */
    public TaskThread(BtFtpServerService service, BtFtpServer listener) {
        this.kind = 2;
        this.firstArg = service;
        this.secondArg = listener;
    }

    /**
     * Stores the arguments in reverse: the reader goes to secondArg and the notifier to firstArg,
     * which is where branch 1 reads them.
     */
    public TaskThread(ArchiveReader archive, ProgressNotifier extractor) {
        this.kind = 1;
        this.secondArg = archive;
        this.firstArg = extractor;
    }

    /**
     * Also reversed: source becomes secondArg, which branch 3 uses as the base path for
     * FileDeleter, and destination becomes firstArg, the directory whose files are collected and
     * deleted.
     */
    public TaskThread(String source, String destination) {
        this.kind = 3;
        this.secondArg = source;
        this.firstArg = destination;
    }

    @Override
    public final void run() {
        switch (kind) {
            default:
                ImageMenuHandler menuHandler = (ImageMenuHandler) firstArg;
                // Asks the activity's image adapter about the item at its current index, reading
                // that activity state from this worker thread.
                boolean canShow = ((XfImageActivity) menuHandler.activity).imageAdapter.isPlayable(((XfImageActivity) menuHandler.activity).currentIndex);
                // When it can be shown, the work moves to the UI thread through TaskRunnable5 with
                // code 16 and this thread object, and no toast appears.
                if (canShow) {
                    ((XfImageActivity) menuHandler.activity).runOnUiThread(new TaskRunnable5(this, 16));
                    return;
                } else {
                    ((XfImageActivity) menuHandler.activity).menuShowing = false;
                    // The toast text is the MIME type label of secondArg, a space, then string
                    // resource a2p, so a label L and resource text S give "L S"; menuShowing was
                    // cleared just before.
                    String toastStr = ((XfImageActivity) menuHandler.activity).getString(R.string.a2p);
                    StringBuilder str = new StringBuilder();
                    str.append(FilePathUtils.getTypeLabel(((GalleryItem) secondArg).getMimeType()));
                    str.append(" ");
                    str.append(toastStr);
                    ToastUtils.show(((XfImageActivity) menuHandler.activity), str.toString(), Toast.LENGTH_LONG);
                }
                return;
            case 7:
                ImageUpdateTask updateTask = (ImageUpdateTask) firstArg;
                // Cancellation is read once; a cancel arriving after this check does not stop the
                // update.
                if (updateTask.cancelled != true) {
                    List images = (List) secondArg;
                    ((ImageUpdateTask) this.firstArg).host.viewer.updateViewImages(images);
                }
                return;
            case 6:
                try {
                    CacheCleaner cleaner = (CacheCleaner) firstArg;
                    File directory = (File) secondArg;
                    // A null cleaner throws NullPointerException here, which the catch below
                    // swallows, so the branch then does nothing.
                    cleaner.getClass();
                    if (directory.exists()) {
                        // listFiles gives null when the path is not a directory or cannot be read;
                        // only the delete of the path itself is then tried.
                        File[] children = directory.listFiles();
                        if (children != null) {
                            int count = children.length;
                            for (int index = 0; index < count; index++) {
                                File child = children[index];
                                // Deletes one level only: File.delete returns false for a
                                // non-empty subdirectory, and the directory delete below then
                                // fails as well; all results are ignored.
                                child.delete();
                            }
                        }
                        directory.delete();
                    }
                    return;
                } catch (Exception ignored) {}

                return;
            case 5:
                ((UriHolder) firstArg).setUri((String) secondArg);
                return;
            case 4:
                // The handler's activity must be a NewDriveAuthActivity; its reauthorize, oldPath
                // and returnResult fields steer the steps below.
                NewDriveAuthActivity authActivity = (NewDriveAuthActivity) ((DispatchHandler) firstArg).target;
                boolean success = false;
                String authCode = (String) secondArg;

                // A null code means failure, and the result message is still sent at the end.
                if (authCode != null) {
                    String account = null;
                    if (authActivity.reauthorize && authActivity.oldPath != null) {
                        try {
                            // A missing driver or any exception while resolving leaves account
                            // null, so nothing is written and the outcome is failure.
                            FileDriver driver = FileDriverFactory.getDriver(authActivity.driveType);
                            if (driver != null) {
                                account = driver.resolveAccount(authCode);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (account != null) {
                            String path = FilePathUtils.buildPath(authActivity.driveType, account, "fake", "/");
                            String oldName = FilePathUtils.getPathName(authActivity.oldPath);
                            // The flag is true when the new account differs from the old path's
                            // name ignoring case; old name user1 with account USER1 gives false.
                            ServerPreferences.getInstance().deleteServerEntry(authActivity.oldPath, !account.equalsIgnoreCase(oldName));
                            ServerPreferences.getInstance().addServer(path, account, false);
                            if (authActivity.returnResult) {
                                Intent resultIntent = new Intent();
                                resultIntent.putExtra("path", path);
                                // The caller gets the new path under the
                                // extra key path before the activity finishes.
                                authActivity.setResult(Activity.RESULT_OK, resultIntent);
                                authActivity.finish();
                            }
                            success = true;
                        }
                    } else {
                        // A new authorization succeeds without checking the code: the code and the
                        // built path go into static fields of AuthState, and an entry is added
                        // under a fixed account string.
                        success = true;
                        String driveType = authActivity.driveType;
                        // A null driveType throws NullPointerException here, before AuthState
                        // changes, and the thread then ends without sending the result message.
                        driveType.getClass();
                        AuthState.authCode = authCode;
                        String path = FilePathUtils.buildPath(driveType, "nfsmnwiw", "fake", "/");
                        AuthState.authPath = path;
                        ServerPreferences.getInstance().addServer(path, "nfsmnwiw", false);
                    }
                } else {
                    success = false;
                }

                Handler messageHandler = authActivity.handler;
                int requestCode = NewDriveAuthActivity.REQUEST_CODE;
                // Message code 5 carries the outcome as a boxed Boolean in obj and is handled on
                // the looper of the activity's handler.
                Message message = messageHandler.obtainMessage(5);
                message.obj = success;
                authActivity.handler.sendMessage(message);
                return;
            case 3:
                String basePath = (String) secondArg;
                // Ensures a trailing slash, so /a/b becomes /a/b/ while /a/b/ stays as it is.
                if (!basePath.endsWith("/")) {
                    basePath = basePath + "/";
                }
                new ArrayList<>();
                new ArrayList<>();
                new ArrayList<>();
                ArrayList collected = new ArrayList<>();
                File sourceDir = new File((String) firstArg);
                // Fills collected with the files found under the firstArg directory; only these
                // are handed to deleteFiles.
                FileOps.collectFiles(sourceDir, collected);
                try {
                    // Lets the checked exception below be caught.
                    if (false) {
                        throw (MediaStoreFileProviderException) null;
                    }
                    // The base path is set through static state before deleteFiles runs, so this
                    // order must be kept.
                    FileDeleter.setBasePath(basePath);
                    FileDeleter.deleteFromMediaStore(collected, null);
                } catch (MediaStoreFileProviderException e) {
                    e.printStackTrace();
                    StoragePathResolver.getExternalStorageRoot();
                }
                return;
            case 2:
                BtFtpServer listenerImpl = (BtFtpServer) secondArg;
                try {
                    // SecurityException and IOException stop the owning service; other runtime
                    // exceptions propagate, and shutdown in finally runs in every case.
                    listenerImpl.serve();
                } catch (SecurityException e) {
                    ((BtFtpServerService) this.firstArg).stopSelf();
                } catch (IOException e) {
                    ((BtFtpServerService) this.firstArg).stopSelf();
                } finally {
                    listenerImpl.shutdown();
                }
                return;
            // Branch 1 brackets archive reading with event 24 at the start and event 23 at the
            // end, both passed with true.
            case 1:
                ((ProgressNotifier) this.firstArg).notifyEvent(24, true);
                try {
                    // Polls the reader: each round calls backReader and then waits 50 ms, until
                    // isReaderFinish reports true; an interrupt during the wait lands in the
                    // generic catch below.
                    while (!((ArchiveReader) this.secondArg).isReaderFinish()) {
                        ((ArchiveReader) this.secondArg).backReader();
                        Thread.sleep(50);
                    }
                    ((ProgressNotifier) this.firstArg).notifyEvent(23, true);
                    // The fields are cleared only after the final event, since the catch blocks
                    // still read them to report errors.
                    firstArg = null;
                    secondArg = null;
                } catch (OutOfMemoryError e) {
                    ((ErrorDialogReporter) ((ProgressNotifier) this.firstArg).getOwner().errorReporter).reportError(e, true);
                    ((ProgressNotifier) this.firstArg).notifyEvent(23, true);
                    firstArg = null;
                    secondArg = null;
                } catch (Exception e) {
                    // Unlike OutOfMemoryError, which is always reported, other failures on an
                    // aborted reader stay silent: no report, no event 23, and both fields stay
                    // set.
                    if (!((ArchiveReader) this.secondArg).isAborted()) {
                        ((ErrorDialogReporter) ((ProgressNotifier) this.firstArg).getOwner().errorReporter).reportError(e, true);
                        ((ProgressNotifier) this.firstArg).notifyEvent(23, true);
                        firstArg = null;
                        secondArg = null;
                    }
                }
                return;
            // Branch 0 restarts analysis of a listing path on the TrashManager singleton;
            // secondArg is a source marker, and from_result_card skips the result-card step.
            case 0:
                Integer resultCardType = 30;
                TrashManager trashHelper = TrashManager.instance;
                ListingProvider trashObj = (ListingProvider) firstArg;
                String currentPath = trashObj.path;
                String source = (String) secondArg;
                trashHelper.getClass();
                AnalysisTracker callback;
                List paths;

                System.currentTimeMillis();
                // A null or empty path skips everything, so the previous analysis is neither
                // released nor replaced.
                if (!TextUtils.isEmpty(currentPath)) {
                    trashHelper.release();
                    trashHelper.lastPath = FilePathUtils.normalizePath(currentPath);
                    // Three routes follow: app paths, non-category paths, and category paths, the
                    // last split into gallery or media and the rest.
                    if (FilePathUtils.isAppPath(trashHelper.lastPath)) {
                        Integer[] elements = new Integer[4];
                        elements[0] = 11;
                        elements[1] = 8;
                        elements[2] = 10;
                        elements[3] = 22;
                        // Each route replaces pendingCallback with a tracker built from its own
                        // fixed list of type codes, and its scanners and collector report to that
                        // tracker.
                        trashHelper.pendingCallback = new AnalysisTracker(trashHelper, elements);
                        // Unless the request came from the result card, the tracker also waits on
                        // type 30 and the manager's handler is registered with TrashScanManager.
                        if (!"from_result_card".equals(source)) {
                            callback = trashHelper.pendingCallback;
                            synchronized (callback) {
                                callback.pendingTypes.add(resultCardType);
                            }
                            TrashScanManager.getInstance(App.instance).register(trashHelper.handler);
                        }
                        trashHelper.pathAnalyzer = new PathAnalyzer(trashHelper.lastPath, trashHelper.pendingCallback);
                        PathAnalyzer analyzer = trashHelper.pathAnalyzer;
                        synchronized (analyzer) {
                            System.currentTimeMillis();
                            // Fresh latches are made under the analyzer's lock before its scanners
                            // and runnables start, so this run never reuses counts from an earlier
                            // one; doneLatch starts at 2, the others at 1.
                            analyzer.folderLatch = new CountDownLatch(1);
                            analyzer.mediaLatch = new CountDownLatch(1);
                            analyzer.trashLatch = new CountDownLatch(1);
                            analyzer.doneLatch = new CountDownLatch(2);
                            analyzer.folderScanner = new FolderScanner(analyzer.path, analyzer.listener);
                            DiskScanner analyzerRunner = analyzer.diskScanner = new DiskScanner(analyzer.path);
                            FolderScanner analyzerFolders = analyzer.folderScanner;
                            if (analyzerFolders != null) {
                                analyzerRunner.scanners.add(analyzerFolders);
                            }
                            analyzer.diskScanner.start(PathAnalyzer.DEFAULT_PATHS);
                            // With a keyword, one new thread runs mode 0; otherwise mode 1 goes to
                            // DelayedExecutor and mode 2 to a new thread.
                            if (!TextUtils.isEmpty(analyzer.keyword)) {
                                new Thread(new AnalyzerRunnable(analyzer, 0)).start();
                            } else {
                                DelayedExecutor.execute(new AnalyzerRunnable(analyzer, 1));
                                new Thread(new AnalyzerRunnable(analyzer, 2)).start();
                            }
                        }
                        AnalysisTracker pending = trashHelper.pendingCallback;
                        // The app route ends with TaskRunnable6 code 7 on its own thread and skips
                        // the result-card and collector steps below, which belong to the other
                        // routes.
                        Thread analysisThread = new Thread(new TaskRunnable6(trashHelper, 7, pending, false));
                        analysisThread.start();
                    } else {
                        // This category check uses the normalized lastPath, while the root,
                        // scheme, gallery and media checks below use the raw currentPath.
                        if (!FilePathUtils.isCategoryPath(trashHelper.lastPath)) {
                            Integer[] elements;
                            if (!FilePathUtils.isRootPath(currentPath) && !currentPath.startsWith("file://")) {
                                ArrayList<String> singlePath = new ArrayList<String>();
                                singlePath.add(currentPath);
                                paths = singlePath;
                            } else {
                                paths = FileSelectionUtil.getStoragePaths();
                            }
                            elements = new Integer[8];
                            elements[0] = 6;
                            elements[1] = 2;
                            elements[2] = 1;
                            elements[3] = 3;
                            elements[4] = 19;
                            elements[5] = 20;
                            elements[6] = 26;
                            elements[7] = 27;
                            callback = trashHelper.pendingCallback = new AnalysisTracker(trashHelper, elements);
                            trashHelper.folderScanner = new FolderScanner(trashHelper.lastPath, callback);
                            trashHelper.appScanner = new AppScanner(trashHelper.lastPath, callback);
                            DiskScanner taskRunner = trashHelper.taskRunner = new DiskScanner(trashHelper.lastPath);
                            if (trashHelper.folderScanner != null) {
                                taskRunner.scanners.add(trashHelper.folderScanner);
                            }
                            if (trashHelper.appScanner != null) {
                                trashHelper.taskRunner.scanners.add(trashHelper.appScanner);
                            }
                            trashHelper.taskRunner.start(paths);
                            trashHelper.trashHolder = new Env(currentPath, callback);
                            Env trashHolder = trashHelper.trashHolder;
                            TrashScanManager.getInstance(App.instance);
                            // A TrashScanner built from an empty TrashType array and
                            // TrashScanManager.ALL_TYPES scans currentPath for the same tracker and is
                            // kept in trashHolder.scanner.
                            TrashRequest request = new TrashRequest((String) trashHolder.path, (AnalysisListener) trashHolder.listener);
                            TrashScanner scanTask = new TrashScanner(new TrashType[0], TrashScanManager.ALL_TYPES);
                            scanTask.start(request, false, true);
                            trashHolder.scanner = scanTask;
                        } else if (!FileSelectionUtil.isGalleryPath(currentPath) && !FileSelectionUtil.isMediaPath(currentPath)) {
                            Integer[] elements = new Integer[4];
                            elements[0] = 5;
                            elements[1] = 2;
                            elements[2] = 3;
                            elements[3] = 8;
                            callback = trashHelper.pendingCallback = new AnalysisTracker(trashHelper, elements);
                        } else {
                            Integer[] elements = new Integer[6];
                            elements[0] = 5;
                            elements[1] = 2;
                            elements[2] = 3;
                            elements[3] = 8;
                            elements[4] = 7;
                            elements[5] = 20;
                            callback = trashHelper.pendingCallback = new AnalysisTracker(trashHelper, elements);
                            // Gallery and media paths get a GalleryScanner whose latch is reset
                            // under its lock before scanning begins.
                            trashHelper.galleryScanner = new GalleryScanner(trashHelper.lastPath, callback);
                            GalleryScanner galleryScanner = trashHelper.galleryScanner;
                            synchronized (galleryScanner) {
                                System.currentTimeMillis();
                                galleryScanner.readyLatch = new CountDownLatch(1);
                                if (!TextUtils.isEmpty(galleryScanner.path) && galleryScanner.path.equals("gallery://local/buckets/")) {
                                    galleryScanner.stopped = false;
                                    // One thread and one queue slot per bucket plus one: with 3
                                    // buckets both hold 4, and a single DispatchRunnable with code
                                    // 25 is submitted with a shared result list.
                                    int poolSize = galleryScanner.buckets.length + 1;
                                    ArrayBlockingQueue<Runnable> queue = new ArrayBlockingQueue<>(poolSize);
                                    ArrayList bucketResults = new ArrayList<>(poolSize);
                                    NamedThreadFactory threadFactory = new NamedThreadFactory("Media Analyzer");
                                    (galleryScanner.executor = new ThreadPoolExecutor(poolSize, poolSize, 0L, TimeUnit.SECONDS, queue, threadFactory))
                                            .execute(new DispatchRunnable(25, galleryScanner, bucketResults));
                                    System.currentTimeMillis();
                                } else {
                                    galleryScanner.scanAll();
                                }
                            }
                            // A listener hub with a fresh result and a copy-on-write listener list
                            // takes an AppScanner, then a thread running DispatchRunnable code 23
                            // starts for category paths.
                            SecondValue listenerHub = new SecondValue();
                            listenerHub.result = new AnalysisResult();
                            listenerHub.listeners = new CopyOnWriteArrayList<>();
                            trashHelper.listenerHub = listenerHub;
                            trashHelper.appScanner = new AppScanner(trashHelper.lastPath, callback);
                            if (trashHelper.appScanner != null) {
                                ((CopyOnWriteArrayList) trashHelper.listenerHub.listeners).add(trashHelper.appScanner);
                            }
                            SecondValue hub = trashHelper.listenerHub;
                            String hubPath = trashHelper.lastPath;
                            if (FilePathUtils.isCategoryPath(hubPath)) {
                                new Thread(new DispatchRunnable(23, hub, hubPath)).start();
                            }
                        }
                        // The same result-card step as in the app route, run here for all three
                        // non-app routes.
                        if (!"from_result_card".equals(source)) {
                            callback = trashHelper.pendingCallback;
                            synchronized (callback) {
                                callback.pendingTypes.add(resultCardType);
                            }
                            TrashScanManager.getInstance(App.instance).register(trashHelper.handler);
                        }
                        // The collector reports to pendingCallback for lastPath, with a
                        // BoundedCache of 10 and empty added and removed sets.
                        ResultCollector collector = new ResultCollector();
                        collector.path = trashHelper.lastPath;
                        collector.listener = trashHelper.pendingCallback;
                        collector.result = new AnalysisResult();
                        collector.cache = new BoundedCache(10);
                        collector.addedItems = new HashSet<>();
                        collector.removedItems = new HashSet<>();
                        trashHelper.resultCollector = collector;
                        ResultCollector resultCollector = trashHelper.resultCollector;
                        synchronized (resultCollector) {
                            AnalysisListener listener = (AnalysisListener) resultCollector.listener;
                            if (listener != null) {
                                String collectorPath = (String) resultCollector.path;
                                // States go out in a fixed order: 2, 1, 0, 19, 3 for every route;
                                // category paths add 23, and those neither gallery nor media also
                                // add 8 and 5, giving 2, 1, 0, 19, 3, 23, 8, 5.
                                listener.notifyState(2, collectorPath, false);
                                listener.notifyState(1, collectorPath, false);
                                listener.notifyState(0, collectorPath, false);
                                listener.notifyState(19, collectorPath, false);
                                listener.notifyState(3, collectorPath, false);
                                if (FilePathUtils.isCategoryPath(collectorPath)) {
                                    listener.notifyState(23, collectorPath, false);
                                    if (!FileSelectionUtil.isGalleryPath(collectorPath) && !FileSelectionUtil.isMediaPath(collectorPath)) {
                                        listener.notifyState(8, collectorPath, false);
                                        listener.notifyState(5, collectorPath, false);
                                    }
                                }
                            }
                        }
                    }
                    System.currentTimeMillis();
                }
                return;
        }
    }
}
