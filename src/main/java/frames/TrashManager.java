/*
 * Keeps one shared set of scanners (media search index, folder, gallery, app, local and trash) and
 * turns their state into ScanResult summaries for a path. Scanners are stored in fields from
 * outside this class, and every query copies the field into a local before use, so a concurrent
 * release leaves the query working on the scanner it already read. When a scanner is absent, its
 * queries return empty results. getFolderSummary, getGroupedItems and getTopItems block on scanner
 * latches until those scans are ready. markRemoved records deleted paths in the index's
 * pendingPaths, which switches queryFiles and getRecentFiles to their index.filter path, and
 * release cancels every scanner and then clears all references.
 */
package frames;

import android.text.TextUtils;
import android.util.Pair;

import com.github.lorvono.trash.AppTrashItem;
import com.github.lorvono.trash.TrashItem;
import com.github.lorvono.trash.TrashType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TrashManager {
    /**
     * Single shared manager; volatile so a replaced instance is visible to every thread that reads
     * it.
     */
    public static volatile TrashManager instance = new TrashManager();
    public final TrashHandler handler;
    /**
     * Only ever cleared here, by release; it is set to true elsewhere.
     */
    public volatile boolean running;
    public DiskScanner taskRunner;
    public volatile BundleSource searchIndex;
    public volatile FolderScanner folderScanner;
    public volatile GalleryScanner galleryScanner;
    public volatile PathAnalyzer pathAnalyzer;
    public volatile ResultCollector resultCollector;
    public volatile FileIndexer fileIndexer;
    public volatile MediaIndexer mediaIndexer;
    public volatile AppScanner appScanner;
    public volatile Env trashHolder;
    public volatile LocalScanner localScanner;
    public volatile AnalysisTracker pendingCallback;
    public String lastPath;
    /**
     * Created once in the constructor and never reassigned; copy-on-write so it can be iterated
     * while other threads add or remove entries.
     */
    public final CopyOnWriteArrayList listeners;
    public SecondValue listenerHub;
    /**
     * Filled lazily by getRootItems and fetched again whenever it is null or empty.
     */
    public ArrayList cachedRoots;

    public TrashManager() {
        this.handler = new TrashHandler(this);
        this.running = false;
        this.lastPath = null;
        this.listeners = new CopyOnWriteArrayList<>();
    }

    /**
     * Synchronized, so two releases cannot interleave. Each scanner is cancelled under its own
     * monitor, and the references are cleared only after every cancellation has run.
     */
    public final synchronized void release() {
        this.running = false;
        this.pendingCallback = null;
        if (this.searchIndex != null) {
            BundleSource index = this.searchIndex;
            // Both cancel flags, on the media query and on the file database, are set while
            // holding the index's lock.
            synchronized (index) {
                ((MediaStoreQuery) index.query).cancelled = true;
                ((FileDatabase) index.database).cancelled = true;
            }
        }
        if (this.folderScanner != null) {
            this.folderScanner.stop();
        }
        if (this.localScanner != null) {
            LocalScanner local = this.localScanner;
            synchronized (local) {
                local.stopped = true;
                DiskScanner diskScanner = local.diskScanner;
                if (diskScanner != null) {
                    diskScanner.stop();
                }
            }
        }
        if (this.appScanner != null) {
            AppScanner app = this.appScanner;
            synchronized (app) {
                // The executor check makes a second release skip the app scanner instead of
                // shutting the executor down again.
                if (!app.executor.isShutdown()) {
                    app.running = false;
                    app.result.cancelled = true;
                    app.executor.shutdownNow();
                }
            }
        }
        if (this.galleryScanner != null) {
            this.galleryScanner.cancel();
        }
        if (this.taskRunner != null) {
            // The folder and app scanners are removed from the task runner's listeners before the
            // runner is flagged cancelled and stopped.
            FolderScanner folder = this.folderScanner;
            if (folder != null) {
                this.taskRunner.scanners.remove(folder);
            }
            AppScanner app = this.appScanner;
            if (app != null) {
                this.taskRunner.scanners.remove(app);
            }
            this.taskRunner.cancelled = true;
            this.taskRunner.stop();
        }
        SecondValue hub = this.listenerHub;
        if (hub != null) {
            AppScanner app = this.appScanner;
            if (app != null) {
                ((CopyOnWriteArrayList) hub.listeners).remove(app);
            }
        }
        if (this.trashHolder != null) {
            TrashScanner trashFinder = (TrashScanner) this.trashHolder.scanner;
            if (trashFinder != null) {
                trashFinder.finish(true, false);
            }
        }
        // These fields are cleared only at the end, because the steps above still read them.
        this.taskRunner = null;
        this.searchIndex = null;
        this.folderScanner = null;
        this.localScanner = null;
        this.galleryScanner = null;
        this.appScanner = null;
        this.listenerHub = null;
        this.trashHolder = null;
    }

    /**
     * A null or empty list does nothing. Otherwise each item's full path is added to pendingPaths,
     * so later index queries are passed through index.filter, and a DispatchTask built with code 6
     * is handed to the background runner.
     */
    public final void markRemoved(List models) {
        if (models == null || models.isEmpty()) {
            return;
        }
        BundleSource index = this.searchIndex;
        if (this.searchIndex != null && index != null && !models.isEmpty()) {
            for (FileItem model : (List<FileItem>) models) {
                ((HashSet) index.pendingPaths).add(model.getFullPath());
            }
        }
        DelayedExecutor.execute(new TaskRunnable6(this, 6, models, false));
    }

    /**
     * Gallery paths are answered from the gallery scanner and all other paths from the search
     * index. With neither scanner set, the result is an empty ScanResult.
     */
    public final ScanResult queryFiles(String query) {
        if (FileSelectionUtil.isGalleryPath(query) || FileSelectionUtil.isGalleryBucketPath(query)) {
            GalleryScanner gallery = this.galleryScanner;
            if (this.galleryScanner != null && gallery != null) {
                synchronized (gallery) {
                    if (TextUtils.isEmpty(query)) {
                        return new ScanResult(new ArrayList(), 0, 0, 0L);
                    }
                    // Every gallery or bucket query is matched against the bucket root, so an
                    // answer comes only while the scanner's currentPath is that root.
                    String queryPath = (FileSelectionUtil.isGalleryPath(query) || FileSelectionUtil.isGalleryBucketPath(query)) ? "gallery://local/buckets/" : query;
                    if (!queryPath.equals(gallery.path)) {
                        return new ScanResult(new ArrayList(), 0, 0, 0L);
                    }
                    ArrayList<ScannedFile> detailedModels = gallery.entries;
                    ArrayList resultDetailedModels = new ArrayList<>(2);
                    int count = gallery.count;
                    long totalSize = gallery.totalSize;
                    // Invalid entries are subtracted from copies of the scanner's count and size, and at
                    // most two valid items are kept as a preview. For example, five items of 10
                    // bytes each with one invalid, starting from count 5 and size 50, give count
                    // 4, size 40 and the first two valid items.
                    for (ScannedFile model : detailedModels) {
                        if (!model.isValid()) {
                            // drop entries that no longer exist from the totals
                            count--;
                            totalSize -= model.getSize();
                        } else if (resultDetailedModels.size() < 2) {
                            resultDetailedModels.add(model.toItem());
                        }
                    }
                    return new ScanResult(resultDetailedModels, 0, count, totalSize);
                }
            }
            return new ScanResult();
        }
        BundleSource index = this.searchIndex;
        if (this.searchIndex != null && index != null) {
            // With no pending removals, only media paths are queried, straight from the path
            // table, and every other path gets an empty result.
            if (((HashSet) index.pendingPaths).isEmpty()) {
                MediaStoreQuery mediaQuery = (MediaStoreQuery) index.query;
                if (FileSelectionUtil.isMediaPath(query)) {
                    QueryFilter filter = MediaStoreQuery.createFilter(query);
                    filter.setMode(1);
                    MediaTable table = mediaQuery.pathTable;
                    System.currentTimeMillis();
                    ScanResult result = MediaStoreQuery.queryFrom(0, filter, table, Collections.EMPTY_SET);
                    System.currentTimeMillis();
                    return result;
                }
                return new ScanResult();
            }
            // Once removals are pending, the path-table result goes through index.filter before it
            // is returned.
            boolean empty = ((HashSet) index.pendingPaths).isEmpty();
            MediaStoreQuery mediaQuery = (MediaStoreQuery) index.query;
            ScanResult coreResult;
            if (empty) {
                QueryFilter filter = MediaStoreQuery.createFilter(query);
                filter.setMode(1);
                coreResult = MediaStoreQuery.query(filter, mediaQuery.pathTable, Collections.EMPTY_SET);
            } else {
                QueryFilter filter = MediaStoreQuery.createFilter(query);
                filter.setMode(1);
                coreResult = index.filter(MediaStoreQuery.query(filter, mediaQuery.pathTable, Collections.EMPTY_SET));
            }
            return index.filter(coreResult);
        }
        return new ScanResult();
    }

    /**
     * The root list is cached after the first non-empty fetch, so later storage changes are not
     * picked up until it is empty again.
     */
    public final ScanResult getRootItems() {
        if (this.cachedRoots == null || this.cachedRoots.isEmpty()) {
            this.cachedRoots = LocalScanner.listRoots();
        }
        return new ScanResult(this.cachedRoots, 0, 0, 0L);
    }

    /**
     * The tracker is refreshed first, then its APP_TRASH_FILE list is narrowed to AppTrashItems
     * with cleanSuggest 0 that are not flagged cleaned and do not belong to one fixed package
     * name. Totals are item count, summed fileCount and summed size: two items with fileCount 3
     * and 4 and sizes 100 and 200 give (2, 7, 300). With no trash holder the result is an empty
     * ItemList.
     */
    public final ScanResult getTrashItems() {
        Env holder = this.trashHolder;
        if (holder != null) {
            long calcTotalBytes;
            int calcTotalChildCount;
            int calcTotalCount = 0;
            TrashScanner currentFinder = (TrashScanner) holder.scanner;
            if (currentFinder == null) {
                return ScanResult.EMPTY;
            }
            FtpServerManager manager = currentFinder.tracker;
            manager.refresh(true);
            HashMap typedLists = (HashMap) manager.trashByType;
            ArrayList modelList = new ArrayList<>();
            // A missing list gives an empty model list and zero totals.
            List trashSet = (List) typedLists.get(TrashType.APP_TRASH_FILE);
            ArrayList validItems;
            if (trashSet != null) {
                validItems = new ArrayList<>();
                for (Object candidate : (Iterable) trashSet) {
                    TrashItem item = (TrashItem) candidate;
                    if (item instanceof AppTrashItem) {
                        AppTrashItem appItem = (AppTrashItem) item;
                        if (appItem.cleanSuggest == 0 && !appItem.cleanedFlag
                                && !TextUtils.equals(appItem.pkgName, "com.esuper.file.explorer")) {
                            validItems.add(candidate);
                        }
                    }
                }
            } else {
                validItems = null;
            }
            if (validItems != null) {
                modelList.addAll(Params.wrapItems(validItems));
                Iterator iterator = validItems.iterator();
                calcTotalBytes = 0L;
                calcTotalChildCount = 0;
                while (iterator.hasNext()) {
                    TrashItem item = (TrashItem) iterator.next();
                    calcTotalCount++;
                    calcTotalChildCount += item.fileCount;
                    calcTotalBytes += item.size;
                }
            } else {
                calcTotalBytes = 0L;
                calcTotalCount = 0;
                calcTotalChildCount = 0;
            }
            return new ScanResult(modelList, calcTotalCount, calcTotalChildCount, calcTotalBytes);
        } else {
            return new ItemList();
        }
    }

    /**
     * A real path is looked up directly in the folder tree, and a missing node gives EMPTY. An
     * empty path or "/" waits for the scanner's readyLatch and then builds the root summary from
     * the cached root folders.
     */
    public final ScanResult getFolderSummary(String path) {
        System.currentTimeMillis();
        FolderScanner scanner = this.folderScanner;
        if (this.folderScanner == null) {
            return ScanResult.EMPTY;
        }
        if (scanner == null) {
            return ScanResult.EMPTY;
        }
        String normalizedPath = FileSelectionUtil.normalizePath(path);
        ScanResult result;
        if (!TextUtils.isEmpty(normalizedPath) && !TextUtils.equals("/", normalizedPath)) {
            FolderNode folder = scanner.findFolder(normalizedPath);
            if (folder == null) {
                return ScanResult.EMPTY;
            }
            result = new ScanResult(folder.getChildren(), folder.folderCount, folder.fileCount, folder.totalSize);
        } else {
            try {
                // If the wait is interrupted, the stack trace is printed and the summary is built
                // from whatever has been indexed so far.
                scanner.readyLatch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            ArrayList models = new ArrayList<>();
            LocalFileIndex localFileIndex = scanner.fileIndex;
            HashMap pathCache = new HashMap<>();
            List commonPrefixes = localFileIndex.rootPaths;
            if (commonPrefixes != null) {
                for (String prefix : (List<String>) commonPrefixes) {
                    // Root folders are copied into a local map before releaseRoots is called.
                    // Prefixes with no cached folder are skipped.
                    CachedFolder cachedFolder = localFileIndex.folders.get(prefix);
                    if (cachedFolder == null) {
                        continue;
                    }
                    pathCache.put(prefix, cachedFolder);
                }
                localFileIndex.releaseRoots();
            }
            int folderCount = 0;
            int fileCount = 0;
            long totalSize = 0L;
            // A HashMap iterates in no fixed order, so the order of the root nodes is not stable.
            // Roots whose path no longer exists count toward nothing.
            for (CachedFolder cf : (Collection<CachedFolder>) pathCache.values()) {
                if (cf == null || !FileOps.exists(cf.path)) {
                    continue;
                }
                fileCount = cf.fileCount.get() + fileCount;
                folderCount = cf.folderCount.get() + folderCount;
                totalSize = cf.lastModified.get() + totalSize;
                models.add(cf.toEntry());
            }
            result = new ScanResult(models, folderCount, fileCount, totalSize);
            List models2 = result.getItems();
            if (models2.size() == 1) {
                // a single root is shown by its contents
                FolderNode tmpFolder = (FolderNode) models2.get(0);
                result = new ScanResult(tmpFolder.getChildren(), tmpFolder.folderCount, tmpFolder.fileCount, tmpFolder.totalSize);
            }
        }
        System.currentTimeMillis();
        return result;
    }

    /**
     * Gallery paths add up every bucket of the bucket scanner at index 1: the file count and total
     * size come from all buckets, and the first two keys are kept as a preview. ConcurrentHashMap
     * iteration order is undefined, so which two keys are kept can vary.
     */
    public final ScanResult getDirectoryStats(String path) {
        if (FileSelectionUtil.isGalleryPath(path) || FileSelectionUtil.isGalleryBucketPath(path)) {
            GalleryScanner gallery = this.galleryScanner;
            if (this.galleryScanner != null && gallery != null) {
                ConcurrentHashMap buckets = ((BucketScanner) gallery.scanners[1]).buckets;
                ArrayList resultDetailedModels = new ArrayList<>(2);
                long fileSize = 0L;
                int fileCount = 0;
                for (Map.Entry entry : (Set<Map.Entry>) buckets.entrySet()) {
                    AppPackageInfo key = (AppPackageInfo) entry.getKey();
                    List bucket = (List) entry.getValue();
                    fileCount += bucket.size();
                    for (ScannedFile fi : (List<ScannedFile>) bucket) {
                        fileSize += fi.getSize();
                    }
                    if (resultDetailedModels.size() < 2) {
                        resultDetailedModels.add(key);
                    }
                }
                return new ScanResult(resultDetailedModels, 0, fileCount, fileSize);
            } else {
                return new ScanResult();
            }
        }
        // For other paths, the index groups the directory and the group keys become the returned
        // folders, with the count and size taken from the listing.
        BundleSource index = this.searchIndex;
        if (this.searchIndex != null && index != null) {
            GroupedDirectoryListing groupResult = index.listGroups(path);
            Map folderMap = groupResult.groups;
            ArrayList folders = new ArrayList<>(folderMap.size());
            for (Map.Entry entry : (Set<Map.Entry>) folderMap.entrySet()) {
                folders.add((AppPackageInfo) entry.getKey());
            }
            return new ScanResult(folders, 0, groupResult.count, groupResult.size);
        }
        return new ScanResult();
    }

    /**
     * Covers files modified within the last seven days: 7 × 24 × 60 × 60 × 1000 = 604800000 ms
     * before now. The range has an open upper bound, set as null.
     */
    public final ScanResult getRecentFiles(String path) {
        String normalized = FileSelectionUtil.normalizePath(path);
        BundleSource index = this.searchIndex;
        if (this.searchIndex != null && index != null) {
            if (((HashSet) index.pendingPaths).isEmpty()) {
                MediaStoreQuery mediaQuery = (MediaStoreQuery) index.query;
                // files modified within the last seven days
                long since = System.currentTimeMillis() - 604800000L;
                QueryFilter filter = MediaStoreQuery.createFilter(normalized);
                Long sinceValue = since;
                Long[] range = filter.range;
                range[0] = sinceValue;
                range[1] = null;
                filter.setMode(2);
                MediaTable table = mediaQuery.recentTable;
                System.currentTimeMillis();
                ScanResult coreResult = MediaStoreQuery.queryFrom(0, filter, table, Collections.EMPTY_SET);
                System.currentTimeMillis();
                // Items always come from the media table, but for non-media paths the count and
                // size are recomputed from the file database.
                List items = coreResult.getItems();
                if (FileSelectionUtil.isMediaPath(normalized)) {
                    return coreResult;
                }
                System.currentTimeMillis();
                // Thread-local builder, reset with setLength(0) before use. The clause reads like
                // "lastmodified>=T AND <path clause>", and the path part is left out for an empty
                // path or "/". T is computed again here, so it is a few milliseconds later than
                // since.
                StringBuilder builder = StringBuilders.LOCAL.get();
                builder.setLength(0);
                builder.append("lastmodified");
                builder.append(">=");
                builder.append(System.currentTimeMillis() - 604800000L);
                if (!TextUtils.isEmpty(normalized) && !TextUtils.equals(normalized, "/")) {
                    builder.append(" AND ");
                    builder.append(SqlHelper.pathClause(normalized));
                }
                Pair pair = ((FileDatabase) index.database).countAndSize(builder.toString());
                System.currentTimeMillis();
                // The database returns a pair of an Integer count and a Long total size.
                int count = ((Integer) pair.first).intValue();
                long size = ((Long) pair.second).longValue();
                new ScanResult(count, size);
                return new ScanResult(items, 0, count, size);
            }
            // With pending removals the media query result is passed through index.filter instead.
            boolean empty = ((HashSet) index.pendingPaths).isEmpty();
            MediaStoreQuery mediaQuery = (MediaStoreQuery) index.query;
            if (empty) {
                long since = System.currentTimeMillis() - 604800000L;
                QueryFilter filter = MediaStoreQuery.createFilter(normalized);
                Long sinceValue = since;
                Long[] range = filter.range;
                range[0] = sinceValue;
                range[1] = null;
                filter.setMode(2);
                return MediaStoreQuery.query(filter, mediaQuery.recentTable, Collections.EMPTY_SET);
            }
            long since = System.currentTimeMillis() - 604800000L;
            QueryFilter filter = MediaStoreQuery.createFilter(normalized);
            Long sinceValue = since;
            Long[] range = filter.range;
            range[0] = sinceValue;
            range[1] = null;
            filter.setMode(2);
            return index.filter(MediaStoreQuery.query(filter, mediaQuery.recentTable, Collections.EMPTY_SET));
        }
        return ScanResult.EMPTY;
    }

    /**
     * Every file list in the snapshot's groups is flattened into one list. The count is the number
     * of files, and the size is the snapshot's own total.
     */
    public final ScanResult getFilesInDir(String path) {
        String normalized = FileSelectionUtil.normalizePath(path);
        BundleSource index = this.searchIndex;
        if (this.searchIndex != null && index != null) {
            FolderSnapshot dateResult = index.loadSnapshot(normalized);
            long dateSum = dateResult.size;
            Map dateMap = dateResult.groups;
            ArrayList dateEntries = new ArrayList<>();
            Iterator iterator = dateMap.entrySet().iterator();
            while (iterator.hasNext()) {
                for (FileItem file : (List<FileItem>) ((Map.Entry) iterator.next()).getValue()) {
                    dateEntries.add(file);
                }
            }
            return new ScanResult(dateEntries, 0, dateEntries.size(), dateSum);
        }
        return FolderSnapshot.EMPTY;
    }

    /**
     * At most five files are taken, in the groups' iteration order. The break only leaves the
     * inner loop, so later groups are still visited but add nothing. The count and size are the
     * snapshot totals, not those of the preview.
     */
    public final ScanResult getPreviewFiles(String path) {
        String normalized = FileSelectionUtil.normalizePath(path);
        BundleSource index = this.searchIndex;
        if (this.searchIndex != null && index != null) {
            FolderSnapshot dateResult = index.loadSnapshot(normalized);
            ArrayList previewFiles = new ArrayList<>(5);
            Iterator iterator = dateResult.groups.values().iterator();
            while (iterator.hasNext()) {
                for (FileItem file : (List<FileItem>) iterator.next()) {
                    if (previewFiles.size() < 5) {
                        previewFiles.add(file);
                        continue;
                    }
                    break;
                }
            }
            return new ScanResult(previewFiles, 0, dateResult.count, dateResult.size);
        }
        return ScanResult.EMPTY;
    }

    /**
     * Blocks until the app scanner's doneLatch opens. Each inner list of the two-level group map
     * becomes one group made of its valid entries only, and groups left empty are dropped.
     */
    public final ItemList getGroupedItems(String path) {
        FileSelectionUtil.normalizePath(path);
        AppScanner trashFinder = this.appScanner;
        if (this.appScanner != null && trashFinder != null) {
            AppScanner scanner = trashFinder;
            try {
                scanner.doneLatch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            ScanIndex scanIndex = scanner.result;
            ItemList groups;
            if (scanIndex == null) {
                groups = new ItemList();
            } else {
                synchronized (scanIndex) {
                    LinkedList groupList = new LinkedList<>();
                    Iterator iterator = scanIndex.groups.entrySet().iterator();
                    int count = 0;
                    long size = 0L;
                    while (iterator.hasNext()) {
                        // The outer map's values are themselves maps whose values are lists of
                        // GroupEntry.
                        for (Map.Entry entry : (Set<Map.Entry>) ((Map) ((Map.Entry) iterator.next()).getValue())
                                .entrySet()) {
                            List value = (List) entry.getValue();
                            ArrayList group = new ArrayList<>(value.size());
                            for (GroupEntry groupEntry : (List<GroupEntry>) value) {
                                if (groupEntry.isValid()) {
                                    count++;
                                    size += groupEntry.size;
                                    group.add(groupEntry.file.toItem());
                                }
                            }
                            if (!group.isEmpty()) {
                                groupList.add(group);
                            }
                        }
                    }
                    // The count and size include valid entries only. Sorting happens after the
                    // index lock is released, on the new ItemList's groups.
                    groups = new ItemList(groupList, count, size);
                }
                Collections.sort(groups.items, Params.GROUP_COMPARATOR);
            }
            return groups;
        }
        return new ItemList();
    }

    /**
     * Blocks until the app scanner's doneLatch opens, then reads the count, size and first items
     * under the index lock.
     */
    public final ScanResult getTopItems(String path) {
        FileSelectionUtil.normalizePath(path);
        AppScanner trashFinder = this.appScanner;
        if (this.appScanner != null && trashFinder != null) {
            AppScanner scanner = trashFinder;
            try {
                scanner.doneLatch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            ScanIndex scanIndex = scanner.result;
            ScanResult result;
            if (scanIndex == null) {
                result = new ScanResult();
            } else {
                TopItems top;
                synchronized (scanIndex) {
                    // The limit is the count capped at 3. When it is above 1 and at least two
                    // items exist, exactly the first two items are taken, and the count and size
                    // are the index totals.
                    int limit = scanIndex.count;
                    if (3 <= limit) {
                        limit = 3;
                    }
                    if (limit > 1 && scanIndex.items.size() > 1) {
                        ArrayList list = new ArrayList<>(limit);
                        list.add((ScannedFile) scanIndex.items.get(0));
                        list.add((ScannedFile) scanIndex.items.get(1));
                        top = new TopItems(scanIndex.count, scanIndex.size, list);
                    } else {
                        top = new TopItems(1);
                    }
                }
                // A zero count gives an empty result. Otherwise the items are converted while
                // holding the list's own monitor.
                if (top.count == 0) {
                    result = new ScanResult();
                } else {
                    ArrayList list = new ArrayList<>(top.items.size());
                    synchronized (top.items) {
                        for (ScannedFile file : (List<ScannedFile>) top.items) {
                            list.add(file.toItem());
                        }
                    }
                    result = new ScanResult(list, 0, top.count, top.size);
                }
            }
            return result;
        }
        return new ScanResult();
    }

    /**
     * Same flow as getTrashItems, but over the UNINSTALLED_APP list, and the only filter is that
     * the AppTrashItem is not flagged cleaned.
     */
    public final ScanResult getUninstalledApps() {
        Env holder = this.trashHolder;
        if (holder != null) {
            long calcTotalBytes;
            int calcTotalChildCount;
            int calcTotalCount = 0;
            TrashScanner finder = (TrashScanner) holder.scanner;
            if (finder == null) {
                return ScanResult.EMPTY;
            }
            FtpServerManager m = finder.tracker;
            m.refresh(true);
            HashMap map = (HashMap) m.trashByType;
            ArrayList models = new ArrayList<>();
            List tmpList = (List) map.get(TrashType.UNINSTALLED_APP);
            ArrayList validItems;
            if (tmpList != null) {
                validItems = new ArrayList<>();
                for (Object candidate : (Iterable) tmpList) {
                    TrashItem item = (TrashItem) candidate;
                    if (item instanceof AppTrashItem && !((AppTrashItem) item).cleanedFlag) {
                        validItems.add(candidate);
                    }
                }
            } else {
                validItems = null;
            }
            if (validItems != null) {
                models.addAll(Params.wrapItems(validItems));
                Iterator iterator = validItems.iterator();
                calcTotalBytes = 0L;
                calcTotalChildCount = 0;
                while (iterator.hasNext()) {
                    TrashItem model = (TrashItem) iterator.next();
                    calcTotalCount++;
                    calcTotalChildCount += model.fileCount;
                    calcTotalBytes += model.size;
                }
            } else {
                calcTotalBytes = 0L;
                calcTotalCount = 0;
                calcTotalChildCount = 0;
            }
            return new ScanResult(models, calcTotalCount, calcTotalChildCount, calcTotalBytes);
        } else {
            return new ItemList();
        }
    }

    /**
     * Refreshes the tracker and flags every APP_TRASH_FILE AppTrashItem whose id equals the
     * target's, which getTrashItems then leaves out. Items in the UNINSTALLED_APP list are not
     * touched. Nothing happens without a trash holder or scanner.
     */
    public final void markAppCleaned(AppTrashItem targetModel) {
        Env holder = this.trashHolder;
        if (holder != null) {
            TrashScanner scanner = (TrashScanner) holder.scanner;
            if (scanner != null) {
                FtpServerManager tracker = scanner.tracker;
                tracker.refresh(true);
                List models = (List) ((HashMap) tracker.trashByType).get(TrashType.APP_TRASH_FILE);
                if (models != null) {
                    for (TrashItem item : (List<TrashItem>) models) {
                        if (item instanceof AppTrashItem) {
                            AppTrashItem appItem = (AppTrashItem) item;
                            if (appItem.id == targetModel.id) {
                                appItem.cleanedFlag = true;
                            }
                        }
                    }
                }
            }
        }
    }
}
