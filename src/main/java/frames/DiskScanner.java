/*
 * Walks directory trees in parallel and reports each directory to the registered
 * DiskScanListeners. start queues the root paths and submits the shared workerTask once per pool
 * thread. scanDirectory lists one directory, puts its subdirectories on the shared queue and
 * reports its classified files. tryFinish ends the run once nothing is pending and the queue is
 * empty, and stop clears the queue, shuts the pool down and tells listeners. pendingCount, the
 * flags and the counters are shared by all worker threads, which is why they are atomic or
 * volatile.
 */
package frames;

import android.text.TextUtils;

import com.selvinex.fileprovider.error.FileProviderException;
import com.selvinex.filemanager.App;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class DiskScanner {
	public final ClassifierBase fileClassifier;
	public final RunnableDispatcher workerTask = new RunnableDispatcher(this, 17);
	/**
	 * Copy-on-write lets workers iterate the listeners while others register or remove them,
	 * without locking.
	 */
	public final CopyOnWriteArrayList<DiskScanListener> scanners = new CopyOnWriteArrayList<>();
	public volatile boolean running;
	public volatile boolean cancelled;
	public final int threadCount;
	public final LinkedBlockingQueue<FileEntry> queue;
	public ExecutorService executor;
	public final AtomicInteger pendingCount;
	public final Env ignoreRules;
	public final CyclicBarrier barrier;
	public boolean deepAnalysis = false;
	public final AtomicInteger skippedCount;
	public final AtomicInteger scannedCount;

	/**
	 * @param path 扫描目录路径
	 */
	public DiskScanner(String path) {
		// Twice the processor count, capped at 10: 4 cores give 8 threads, 8 cores give 10.
		this.threadCount = Math.min(MIN_THREADS_MULTIPLIER * Runtime.getRuntime().availableProcessors(), MAX_THREADS_LIMIT);
		this.queue = new LinkedBlockingQueue<>();
		this.pendingCount = new AtomicInteger(0);
		this.ignoreRules = new Env(12);
		this.barrier = new CyclicBarrier(threadCount);
		this.skippedCount = new AtomicInteger(0);
		this.scannedCount = new AtomicInteger(0);
		// The local-storage branch excludes SD card paths, so a path that matches both tests gets
		// the SD card classifier.
		if (FileSelectionUtil.isLocalStorage(path) && !FileSelectionUtil.isSdCardPath(path)) {
			fileClassifier = new FileClassifier(3);
		} else if (FileSelectionUtil.isSdCardPath(path)) {
			fileClassifier = new FileClassifier(2);
		} else if (FileSelectionUtil.isOtgPath(path)) {
			fileClassifier = new FileClassifier(4);
		} else if (FileSelectionUtil.isRemotePath(path)) {
			fileClassifier = new FileClassifier(1);
		} else {
			fileClassifier = new FileClassifier(0);
		}
		this.executor = Executors.newFixedThreadPool(threadCount, new NamedThreadFactory("Xf Disk Scanner"));
	}

	public synchronized void start(List<String> list) {
		// The deep-analysis preference is read again on every start, so a change takes effect on
		// the next scan.
		deepAnalysis = ClockSync.getPreferences(App.instance).getBoolean("key_enable_deep_analysis", false);

		// Reset before normalizePaths, which raises the count once per queued root.
		pendingCount.set(0);
		List<String> validPaths = normalizePaths(list);
		if (validPaths.isEmpty()) {
			// Nothing to walk: the run ends at once, so its scanners' waits end too.
			stop();
			return;
		}
		for (DiskScanListener listener : scanners) {
			listener.onScanStarted(validPaths);
		}
		// Flags are set only after the roots are queued and listeners told.
		cancelled = false;
		running = true;
		// stop calls shutdownNow, and a shut-down pool accepts no tasks, so each scan after a stop
		// needs a fresh pool.
		if (executor.isShutdown()) {
			executor = Executors.newFixedThreadPool(threadCount, new NamedThreadFactory("Xf Disk Scanner"));
		}
		for (int i = 0; i < threadCount; i++) {
			executor.execute(workerTask);
		}
	}

	/**
	 * Queues each usable root and returns those queued, in input order. Empty or invalid entries
	 * are dropped and a trailing slash is added, so /sdcard/Music becomes /sdcard/Music/.
	 */
	public List<String> normalizePaths(List<String> list) {
		if (list == null || list.isEmpty()) {
			return Collections.emptyList();
		}
		ArrayList<String> validPaths = new ArrayList<>(list.size());
		for (String path : list) {
			if (TextUtils.isEmpty(path) || !StringUtils.isValidPath(path)) continue;
			if (!path.endsWith("/")) {
				path = path + "/";
			}
			try {
				// The count is raised before the put so it never trails the queue that tryFinish
				// checks; if resolving or queueing fails, the increment is undone and the path is
				// left out.
				pendingCount.incrementAndGet();
				queue.put(FileOps.resolve(path));
			} catch (Exception e) {
				e.printStackTrace();
				pendingCount.decrementAndGet();
				continue;
			}
			validPaths.add(path);
		}
		return validPaths;
	}

	private static final int MIN_THREADS_MULTIPLIER = 2;
	private static final int MAX_THREADS_LIMIT = 10;

	/**
	 * Returns false while any directory is pending or queued. The first check runs without a lock;
	 * the queue monitor then lets only one caller turn running from true to false and call stop,
	 * and later callers just return true.
	 */
	public static boolean tryFinish(DiskScanner diskScanner) {
		if (diskScanner.pendingCount.get() != 0 || !diskScanner.queue.isEmpty()) {
			return false;
		}
		synchronized (diskScanner.queue) {
			if (!diskScanner.running) {
				return true;
			}
			diskScanner.running = false;
		}
		diskScanner.stop();
		return true;
	}

	public synchronized void stop() {
		// shutdownNow interrupts busy workers, and scanDirectory turns that interrupt into
		// cancelled.
		running = false;
		queue.clear();
		executor.shutdownNow();
		for (DiskScanListener listener : scanners) {
			listener.stop();
		}
	}

	/**
	 * Processes one directory entry; scannedCount counts every call, including calls that return
	 * early below.
	 */
	public static void scanDirectory(DiskScanner diskScanner, FileEntry resourceAttribute) throws InterruptedException, FileProviderException {
		diskScanner.scannedCount.incrementAndGet();
		String name = resourceAttribute.getName();
		// Example: a directory named .cache_private or .self is skipped with no listener call.
		if(name != null &&  name.startsWith(".") && (name.endsWith("self") || name.endsWith("private"))){
			// 跳过以 . 开头、以 self 或 private 结尾的文件
			return;
		}
		String e = resourceAttribute.getPath();
		if (e == null) return;
		
		// Without deep analysis, restricted paths that contain Android are not listed.
		if (!diskScanner.deepAnalysis && e.contains("Android") && FileSelectionUtil.isRestrictedPath(e)) {
			return;
		}
		
		List<FileEntry> list = FileOps.listFiles(e, ItemPredicate.EMPTY_FACTORY, null);
		// A directory that cannot be listed reports nothing to listeners, unlike an empty one.
		if (list == null) return;
		
		String path = resourceAttribute.getPath() + "/";
		
		// 检查是否为空目录
		int size = list.size();
		if (size == 0) {
			// 空文件夹
			ResourceEntry emptyInfo = new ResourceEntry(path);
			for (DiskScanListener listener : diskScanner.scanners) {
				listener.onEntryScanned(emptyInfo);
			}
			return;
		}
		
		// Both arrays are sized to the full listing; only the first dirCount and fileCount slots
		// get filled.
		FileEntry[] fileAttributes = new FileEntry[size];
		FileEntry[] fileAttributes2 = new FileEntry[size];
		int dirCount = 0;
		int fileCount = 0;
		long totalSize = 0;
		for (FileEntry file : list) {
			// Cancellation stops the loop, but the directory is still reported with whatever was
			// gathered so far.
			if (diskScanner.cancelled) break;
			if(Thread.currentThread().isInterrupted()) {
				// The interrupt is turned into the shared cancelled flag, so other workers stop
				// their loops too.
				diskScanner.cancelled = true;
				break;
			}
			if(file == null){
				continue;
			}
			if (file.getFileType().isDirectory) {
				if (diskScanner.ignoreRules.matches(file.getName())) continue;
				fileAttributes[dirCount] = file;
				// Pending is raised before the put, as in normalizePaths, so tryFinish never sees
				// an empty queue while this directory is unaccounted for.
				diskScanner.pendingCount.incrementAndGet();
				diskScanner.queue.put(file);
				dirCount++;
			} else {
				// skippedCount counts every non-directory entry, including those then dropped by
				// the ignore rules.
				diskScanner.skippedCount.incrementAndGet();
				if (diskScanner.ignoreRules.matches(file.getName())) continue;
				fileAttributes2[fileCount] = file;
				// totalSize sums every non-ignored file, whether or not the classifier accepts it.
				totalSize = file.length() + totalSize;
				fileCount++;
			}
		}
		ResourceAttribute[] dirs = new ResourceAttribute[dirCount];
		for (int i = 0; i < dirCount; i++) {
			String ab = fileAttributes[i].getPath();
			if (!ab.endsWith("/")) ab += "/";
			dirs[i] = new ResourceAttribute(ab);
		}
		ArrayList<ResolvedFile> big = new ArrayList<>(fileCount);
		for (int i = 0; i < fileCount; i++) {
			ClassifierBase classifier = diskScanner.fileClassifier;
			FileEntry entry = fileAttributes2[i];
			ResolvedFile f;
			// Only accepted entries are classified and added to the classifier's matched count and
			// size; a null result from classify is left out of files.
			if (entry != null && classifier.accepts(entry)) {
				f = classifier.classify(entry);
				((AtomicInteger) classifier.matchedCount).incrementAndGet();
				((AtomicLong) classifier.matchedSize).addAndGet(entry.length());
			} else {
				f = null;
			}
			if (f != null) big.add(f);
		}
		ResolvedFile[] files = new ResolvedFile[big.size()];
		if (!big.isEmpty()) big.toArray(files);
		// Each listener receives the directory path together with its subdirectories, its
		// classified files and the summed size.
		ResourceEntry resourceInfo = new ResourceEntry(path, dirs, files, totalSize);
		for (DiskScanListener listener : diskScanner.scanners) {
			listener.onEntryScanned(resourceInfo);
		}
	}

}
