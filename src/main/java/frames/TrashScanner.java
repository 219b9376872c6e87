/*
 * Runs a trash scan on two sides: a local side built from types and a remote side built from
 * secondaryTypes. In most methods the boolean z picks the side, with true meaning remote. start2
 * resets state, turns each type into a CleanTask, splits 100 progress points among the local tasks
 * by weight, then calls runTasks or runRemaining. Tasks report back through addProgress. finish
 * stops a side's tasks and notifies listeners, after which isStopped turns further progress,
 * results and finishes for that side into no-ops.
 */
package frames;

import com.selvinex.filemanager.App;
import com.github.lorvono.trash.TrashItem;
import com.github.lorvono.trash.TrashType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TrashScanner implements ScanCallback {
    public static boolean enabled;
    /** Set to stop a running clean between two items. */
    public static volatile boolean cleanCancelled;
    public volatile boolean cleaning;
    /**
     * Incremented once per accepted local type entry, including types that get no task of their
     * own; start2 divides 100 by it to size each share.
     */
    public int taskCount;
    /**
     * Incremented once per accepted remote type entry; it is never used for progress shares.
     */
    public int scanCount;
    public ArrayList localTasks;
    public ArrayList remoteTasks;
    public String[] paths;
    public boolean forceStop;
    public CacheCleanTask localCacheTask;
    public CacheCleanTask remoteCacheTask;
    public ResidualFilesTask residualTask;
    public ImageCleanTask imageTask;
    public VideoCleanTask videoTask;
    public FileCleanTask fileTask;
    /**
     * Copy-on-write, so listeners added by start2 while another loop is notifying do not disturb
     * that loop.
     */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public boolean localFinished = false;
    public boolean remoteFinished = false;
    /**
     * For each local task, how many type entries it covers; start2 multiplies this by the
     * per-entry share.
     */
    public final HashMap taskWeights = new HashMap();
    /**
     * Progress points each local task is started with in sequential mode; the shares assigned by
     * start2 sum to 100.
     */
    public final HashMap taskProgress = new HashMap();
    public boolean finishAfter = false;
    public boolean sequential = true;
    /**
     * start2 resets this to -1. Cache, ad and special-clean types are only counted while it is -1.
     */
    public int phase = -1;
    /**
     * Volatile so that a write from another thread is seen by addProgress between listener calls.
     */
    public volatile boolean cancelled = false;
    public int localProgress = 0;
    public int remoteProgress = 0;
    public int localBytes = 0;
    public int remoteBytes = 0;
    public final App app = App.instance;
    public final FtpServerManager tracker;
    /**
     * True only with the tracker constructor; it is passed through to CacheCleanTask.create.
     */
    public final boolean isSingle;
    public TrashType[] types;
    public TrashType[] secondaryTypes;

    /**
     * Leaves types and secondaryTypes null, so both must be assigned before start2, which reads
     * their lengths.
     */
    public TrashScanner(FtpServerManager ftpServerManager) {
        this.tracker = ftpServerManager;
        this.isSingle = true;
    }

    public TrashScanner(TrashType[] trashTypeArr, TrashType[] trashTypeArr2) {
        this.types = trashTypeArr;
        this.secondaryTypes = trashTypeArr2;
        this.tracker = new FtpServerManager();
        this.isSingle = false;
    }

    /**
     * Sets the side's finished flag before stopping its tasks, so isStopped(z) is already true
     * while they stop. onFinished is sent only when z2 is true. A second call for a finished side
     * does nothing.
     */
    public final void finish(boolean z, boolean z2) {
        if (!isStopped(z)) {
            List<CleanTask> arrayList;
            if (z) {
                this.remoteFinished = true;
                arrayList = this.remoteTasks;
                if (arrayList != null) {
                    for (CleanTask cleanTask : arrayList) {
                        cleanTask.stop();
                    }
                }
            } else {
                this.localFinished = true;
                arrayList = this.localTasks;
                if (arrayList != null) {
                    for (CleanTask cleanTask : arrayList) {
                        cleanTask.stop();
                    }
                }
            }
            if (z2) {
                for (ScanListener listener : (CopyOnWriteArrayList<ScanListener>) this.listeners) {
                    listener.onScanFinished(z);
                }
            }
        }
    }

    /**
     * False once the side is finished; otherwise true if any task of that side has started.
     */
    public final boolean hasResults(boolean z) {
        if (!isStopped(z)) {
            List<CleanTask> list;
            if (z) {
                list = this.remoteTasks;
            } else {
                list = this.localTasks;
            }
            if (list != null) {
                for (CleanTask c : list) {
                    if (c.isStarted()) {
                        return true;
                    }
                }
            }
            // The shared file task lives in localTasks, so the remote side counts it only when
            // secondaryTypes holds a file type.
            if (z) {
                CleanTask cleanTask = this.fileTask;
                if (cleanTask != null && cleanTask.started) {
                    TrashType[] trashTypeArr = this.secondaryTypes;
                    if (trashTypeArr != null) {
                        for (TrashType trashType : trashTypeArr) {
                            if (trashType.isFileTrashType()) {
                                return true;
                            }
                        }
                        return false;
                    }
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Answers only after the remote side has finished; before that it returns false even for a
     * listed type. Matching is by identity.
     */
    public final boolean containsSecondaryType(TrashType trashType) {
        if (this.remoteFinished) {
            TrashType[] trashTypeArr = this.secondaryTypes;
            if (trashTypeArr != null) {
                for (TrashType i : trashTypeArr) {
                    if (i == trashType) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Example: with localFinished true and remoteFinished false, isStopped(false) is true and
     * isStopped(true) is false.
     */
    public final boolean isStopped(boolean z) {
        return (this.localFinished && !z) || (this.remoteFinished && z);
    }

    /**
     * Clears the tracker's stopped flag before listeners hear onStarted. The null check matters
     * because the tracker constructor accepts whatever manager it is given.
     */
    public final void onStart(boolean z) {
        FtpServerManager ftpServerManager = this.tracker;
        if (ftpServerManager != null) {
            ftpServerManager.stopped = false;
        }
        for (ScanListener listener : (CopyOnWriteArrayList<ScanListener>) this.listeners) {
            listener.onScanStarted(z);
        }
    }

    /**
     * The delay is always 1200 ms; j goes to DelayedStart together with the side and type and is
     * not used as the delay here.
     */
    public final void scheduleDelayed(boolean z, TrashType trashType, long j) {
        Runnable delayedStart = new DelayedStart(this, z, trashType, j);
        DelayedExecutor.handler.postDelayed(delayedStart, 1200L);
    }

    /**
     * z sets sequential running and z2 sets finishAfter. Every listener gets onPrepare before any
     * task is built.
     */
    public final void start2(ScanListener scanListener, boolean z, boolean z2) {
        this.finishAfter = z2;
        this.phase = -1;
        this.localFinished = false;
        this.remoteFinished = false;
        this.localProgress = 0;
        this.remoteProgress = 0;
        this.taskCount = 0;
        this.taskWeights.clear();
        this.taskProgress.clear();
        this.localCacheTask = null;
        this.remoteCacheTask = null;
        this.residualTask = null;
        this.imageTask = null;
        this.videoTask = null;
        this.fileTask = null;
        this.sequential = z;
        CopyOnWriteArrayList copyOnWriteArrayList = this.listeners;
        // The listener is added only if it is absent, so one listener never receives each callback
        // twice.
        if (!(scanListener == null || copyOnWriteArrayList.contains(scanListener))) {
            copyOnWriteArrayList.add(scanListener);
        }
        for (ScanListener listener : (CopyOnWriteArrayList<ScanListener>) copyOnWriteArrayList) {
            listener.onScanReset();
        }
        // Storage paths are resolved only on the first start and reused after that.
        if (this.paths == null) {
            this.paths = SizeFormatter.getStoragePaths(this.app);
        }
        // True if at least one path is available; types that need files are skipped when none is.
        boolean hasStorage = false;
        if (this.paths != null) {
            for (String path : this.paths) {
                if (StringUtils.isAvailablePath(path)) {
                    hasStorage = true;
                    break;
                }
            }
        }
        this.localTasks = new ArrayList();
        TrashType[] trashTypeArr = this.types;
        int length = trashTypeArr.length;
        int i2 = 0;
        while (i2 < length) {
            TrashType trashType = trashTypeArr[i2];
            if (trashType != TrashType.UNINSTALLED_APP && trashType != TrashType.APP_TRASH_FILE) {
                // AD_TRASH_FILE raises taskCount without adding a task, so its share goes to
                // whichever task takes the remainder.
                if (trashType == TrashType.AD_TRASH_FILE) {
                    if (this.phase == -1 && hasStorage) {
                        this.taskCount++;
                    }
                } else if (trashType == TrashType.RECYCLE_BIN) {
                    RecycleBinCleaner recycleBinTask = new RecycleBinCleaner(this.app, this);
                    this.localTasks.add(recycleBinTask);
                    this.taskWeights.put(recycleBinTask, Integer.valueOf(1));
                    this.taskCount++;
                } else if (trashType == TrashType.MEMORY) {
                    MemoryCleanTask memoryCleanTask = new MemoryCleanTask(this.app, this);
                    this.localTasks.add(memoryCleanTask);
                    this.taskWeights.put(memoryCleanTask, Integer.valueOf(1));
                    this.taskCount++;
                } else if (trashType.isFileTrashType()) {
                    if (hasStorage) {
                        if (this.fileTask == null) {
                            // one file task covers the file types of both lists
                            ArrayList fileTypes = new ArrayList();
                            for (TrashType secondaryType : this.secondaryTypes) {
                                if (secondaryType.isFileTrashType()) {
                                    fileTypes.add(secondaryType);
                                }
                            }
                            for (TrashType type : trashTypeArr) {
                                if (type.isFileTrashType()) {
                                    fileTypes.add(type);
                                }
                            }
                            TrashType[] fileTypeArr = (TrashType[]) fileTypes.toArray(new TrashType[fileTypes.size()]);
                            this.fileTask = new FileCleanTask(this.app, this, this.paths, fileTypeArr);
                            this.localTasks.add(this.fileTask);
                            this.taskWeights.put(this.fileTask, Integer.valueOf(1));
                        }
                        this.taskCount++;
                    }
                } else {
                    // An unknown type ends start2 here: no shares, no remote tasks and no running,
                    // although onPrepare has already been sent.
                    StringUtils.prefixed(trashType, "Unsupport Type: ");
                    return;
                }
            } else if (hasStorage) {
                // While phase is -1, these types share one local cache task; otherwise they share
                // one residual task. A repeated type raises the shared task's weight by 1 instead
                // of adding a new task.
                if (this.phase == -1) {
                    if (this.localCacheTask == null) {
                        this.localCacheTask = CacheCleanTask.create(this.app, this, false, z, this.isSingle);
                        this.localTasks.add(this.localCacheTask);
                        this.taskWeights.put(this.localCacheTask, Integer.valueOf(1));
                    } else {
                        this.taskWeights.put(this.localCacheTask, Integer.valueOf(((Integer) this.taskWeights.get(this.localCacheTask)).intValue() + 1));
                    }
                } else {
                    if (this.residualTask == null) {
                        this.residualTask = new ResidualFilesTask(this.app, this);
                        this.localTasks.add(this.residualTask);
                        this.taskWeights.put(this.residualTask, Integer.valueOf(1));
                    } else {
                        this.taskWeights.put(this.residualTask, Integer.valueOf(((Integer) this.taskWeights.get(this.residualTask)).intValue() + 1));
                    }
                }
                this.taskCount++;
            }
            i2++;
        }
        if (this.taskCount > 0) {
            // Integer division: with taskCount 3 the share is 33.
            int share = 100 / this.taskCount;
            int size = this.localTasks.size();
            int index = 0;
            int assigned = 0;
            // the last task takes the remainder so that the shares add up to 100
            for (Map.Entry entry : (Set<Map.Entry>) this.taskWeights.entrySet()) {
                Map map = this.taskProgress;
                // HashMap iteration order is unspecified, so which task gets the remainder is not
                // fixed. Example: RECYCLE_BIN, MEMORY and AD_TRASH_FILE give two tasks and a share
                // of 33; the first entry gets 33 and the last gets 100 - 33 = 67.
                if (index < size - 1) {
                    int weight = ((Integer) entry.getValue()).intValue() * share;
                    map.put((CleanTask) entry.getKey(), weight);
                    assigned += weight;
                } else {
                    map.put((CleanTask) entry.getKey(), 100 - assigned);
                }
                index++;
            }
        }
        // Remote tasks get no shares; runRemaining starts them with fixed amounts.
        this.remoteTasks = new ArrayList();
        trashTypeArr = this.secondaryTypes;
        int length2 = trashTypeArr.length;
        for (int i = 0; i < length2; i++) {
            TrashType trashType2 = trashTypeArr[i];
            if (trashType2 == TrashType.UNINSTALLED_APP || trashType2 == TrashType.APP_TRASH_FILE) {
                if (hasStorage && this.phase == -1) {
                    if (this.remoteCacheTask == null) {
                        // The same factory as the local cache task, but with true for the remote
                        // side.
                        this.remoteCacheTask = CacheCleanTask.create(this.app, this, true, z, this.isSingle);
                        this.remoteTasks.add(this.remoteCacheTask);
                    }
                    this.scanCount++;
                }
            } else if (trashType2 == TrashType.IMAGE_FILE) {
                if (hasStorage) {
                    if (this.imageTask == null) {
                        ImageCleanTask imageCleanTask = new ImageCleanTask(this.app, this);
                        // Only the image task gets an ActionAdapter; both the image and video
                        // tasks are marked secondary.
                        imageCleanTask.actionAdapter = new ActionAdapter(imageCleanTask);
                        imageCleanTask.secondary = true;
                        this.imageTask = imageCleanTask;
                        this.remoteTasks.add(imageCleanTask);
                    }
                    this.scanCount++;
                }
            } else if (trashType2 == TrashType.VIDEO_FILE) {
                if (hasStorage) {
                    if (this.videoTask == null) {
                        VideoCleanTask videoCleanTask = new VideoCleanTask(this.app, this);
                        videoCleanTask.secondary = true;
                        this.videoTask = videoCleanTask;
                        this.remoteTasks.add(videoCleanTask);
                    }
                    this.scanCount++;
                }
            } else if (trashType2 == TrashType.SPECIAL_CLEAN) {
                if (this.phase == -1 && hasStorage) {
                    this.scanCount++;
                }
            } else if (trashType2.isFileTrashType()) {
                if (hasStorage) {
                    this.scanCount++;
                }
            } else {
                StringUtils.prefixed(trashType2, "Unsupported Type: ");
                return;
            }
        }
        // In this path the local tasks other than the file task are never started.
        if (this.finishAfter) {
            runRemaining();
            return;
        }
        runTasks();
    }

    /** Starts a scan whose callbacks go to the given screen; the tasks run off the calling thread. */
    public final void start(ScanListener scanListener, boolean z, boolean z2) {
        // Cleared here, not in start2, so a forced stop that comes before the thread runs holds.
        this.forceStop = false;
        new Thread(() -> start2(scanListener, z, z2), "TrashScan").start();
    }

    /**
     * Stops the side's tasks; listeners hear onScanStopped. With force, the tasks take no more
     * finds either.
     */
    public final void cancel(boolean z, boolean force) {
        if (force) {
            this.forceStop = true;
        }
        finish(z, false);
        for (ScanListener listener : (CopyOnWriteArrayList<ScanListener>) this.listeners) {
            listener.onScanStopped(z);
        }
    }

    /**
     * Starts the remote tasks that have neither started nor stopped, and the file task too when
     * finishAfter is set.
     */
    public final void runRemaining() {
        if (this.sequential) {
            if (this.phase == -1 && this.remoteCacheTask != null && !this.remoteCacheTask.isStarted() && !this.remoteCacheTask.isStopped()) {
                onStart(true);
                // The remote cache task is started with 60 points, or 55 once the file task has
                // started.
                this.remoteCacheTask.start((this.fileTask == null || !this.fileTask.started) ? 100 - 40 : 95 - 40);
            }
            if (!(this.imageTask == null || this.imageTask.started || this.imageTask.stopped)) {
                this.imageTask.start(20);
            }
            if (!(this.videoTask == null || this.videoTask.started || this.videoTask.stopped)) {
                this.videoTask.start(20);
            }
            // Without finishAfter, the file task is left to runTasks.
            if (!this.finishAfter) {
                return;
            }
            if (this.fileTask != null && !this.fileTask.started && !this.fileTask.stopped) {
                this.fileTask.start(100);
            }
        } else {
            // In parallel mode the remote cache task runs on its own thread, and ScanRunnable
            // modes 1 and 2 go through ThreadUtils.
            if (this.phase == -1 && this.remoteCacheTask != null && !this.remoteCacheTask.isStarted() && !this.remoteCacheTask.isStopped()) {
                onStart(true);
                new Thread(new ScanRunnable(this, 0)).start();
            }
            ThreadUtils.execute(new ScanRunnable(this, 1));
            if (this.finishAfter && this.fileTask != null && !this.fileTask.started && !this.fileTask.stopped) {
                ThreadUtils.execute(new ScanRunnable(this, 2));
            }
        }
    }

    public final void runTasks() {
        // Listeners hear onStarted(false) even when there are no local tasks to start.
        onStart(false);
        if (this.localTasks != null && !this.localTasks.isEmpty()) {
            int size = this.localTasks.size();
            if (this.sequential) {
                for (int i = 0; i < size; i++) {
                    CleanTask cleanTask = (CleanTask) this.localTasks.get(i);
                    // Every local task has an entry here, because adding a task also raised
                    // taskCount and so the share loop ran.
                    cleanTask.start(((Integer) this.taskProgress.get(cleanTask)).intValue());
                }
            } else if (Runtime.getRuntime().availableProcessors() == 1) {
                List arrayList = new ArrayList();
                for (int i2 = 0; i2 < size; i2++) {
                    CleanTask cleanTask2 = (CleanTask) this.localTasks.get(i2);
                    if (!(cleanTask2 instanceof CacheCleanTask)) {
                        if (!(cleanTask2 instanceof ResidualFilesTask)) {
                            arrayList.add(cleanTask2);
                        }
                    }
                }
                ThreadUtils.execute(new ListScanRunnable(this, arrayList, 0));
                ThreadUtils.execute(new ListScanRunnable(this, arrayList, 1));
            } else {
                for (int i3 = 0; i3 < size; i3++) {
                    // Otherwise each local task index gets its own thread.
                    new Thread(new ScanThread(this, i3, 6)).start();
                }
            }
        }
    }

    /**
     * Adds i points to the chosen side, capped at 100; for example 95 + 10 becomes 100. Calls for
     * a finished side are ignored.
     */
    public final void addProgress(int i, String str, boolean z) {
        if (!isStopped(z)) {
            int i2;
            synchronized (this) {
                if (z) {
                    this.remoteProgress += i;
                    if (this.remoteProgress > 100) {
                        this.remoteProgress = 100;
                    }
                } else {
                    this.localProgress += i;
                    if (this.localProgress > 100) {
                        this.localProgress = 100;
                    }
                }
                i2 = z ? this.remoteProgress : this.localProgress;
            }
            long n = this.tracker.getTotalSize(z, false);
            // Iterates over a snapshot array. cancelled is checked before each listener, so a
            // cancellation stops the remaining callbacks for this update.
            for (ScanListener scanListener : (ScanListener[]) this.listeners.toArray(new ScanListener[0])) {
                if (this.cancelled) {
                    return;
                }
                if (scanListener != null) {
                    scanListener.onScanProgress(i2, n, str, z);
                }
            }
        }
    }

    /** A task's progress step for its side. */
    @Override
    public void onProgress(boolean z, int i, String str) {
        addProgress(i, str, z);
    }

    /** Nothing more is taken once the scan is stopped or cancelled. */
    @Override
    public boolean isSkipped(TrashType trashType) {
        return this.forceStop || this.cancelled;
    }

    /** Found images and videos go to the tracker's media lists, every other kind to its trash. */
    @Override
    public void onItemFound(TrashItem trashItem) {
        this.tracker.addItem(trashItem);
    }

    @Override
    public void onTypeStarted(TrashType trashType) {
        for (ScanListener listener : (CopyOnWriteArrayList<ScanListener>) this.listeners) {
            listener.onTypeScanStarted(trashType);
        }
    }

    @Override
    public void onTypeFinished(boolean z, TrashType trashType, long j) {
        for (ScanListener listener : (CopyOnWriteArrayList<ScanListener>) this.listeners) {
            listener.onTypeScanFinished(z, trashType, j);
        }
    }

    /** Once every task of the task's side has finished or stopped, that side is finished. */
    @Override
    public synchronized void onTaskFinished(CleanTask cleanTask) {
        boolean z = cleanTask.secondary;
        List<CleanTask> list = z ? this.remoteTasks : this.localTasks;
        if (list != null) {
            for (CleanTask task : list) {
                if (!task.finished && !task.stopped) {
                    return;
                }
            }
        }
        finish(z, true);
    }
}
