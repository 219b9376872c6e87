/*
 * Computes storage usage by category for the current path. It probes storage roots, asks the trash
 * manager's search index for per-category sizes, derives a plain-files remainder and turns the
 * sizes into percentages. load fills sizeByCategory first, then totalBytes, then categoryList,
 * because getSize and addPercent depend on that order; loaded is set only at the end.
 */
package frames;

import android.text.TextUtils;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StorageUsageLoader extends BaseLoader {

    public StorageUsageLoader(int canon, int srcoffset) {
        super(canon, srcoffset);
    }

    public ArrayList categoryList;
    public ArrayList sizeList;
    public long totalBytes;
    public Map sizeByCategory;

    @Override
    public final void load() {
        super.load();
        String path = this.path;
        ArrayList storagePaths = StorageRoots.roots;
        // For the root path, each storage root is probed in turn until one probe returns true.
        // With one root or none, only the path is probed; with several roots, the path is probed
        // only if probing "/" succeeds.
        if (path.equals("/")) {
            StorageRoots.probe(path);
            Iterator it = storagePaths.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (StorageRoots.probe((String) it.next())) {
                    break;
                }
            }
        } else if (storagePaths.size() <= 1) {
            StorageRoots.probe(path);
        } else if (StorageRoots.probe("/")) {
            StorageRoots.probe(path);
        }

        TrashManager manager = TrashManager.instance;
        BundleSource index = manager.searchIndex;

        Map units;
        // Without a search index the map stays empty, so every size is 0, totalBytes is 0 and all
        // six percentages come out as 0.
        if (manager.searchIndex == null || index == null) {
            units = Collections.EMPTY_MAP;
        } else {
            String filterPath = manager.lastPath;

            System.currentTimeMillis();
            units = new HashMap();

            String pathFilter;
            // An empty or "/" last path means no filter (null); any other path is normalized
            // first.
            if (!TextUtils.isEmpty(filterPath)
                    && !TextUtils.equals(filterPath, "/")) {
                pathFilter = ConfigStore.normalizePath(filterPath);
            } else {
                pathFilter = null;
            }

            Pair entry;
            long totalUsed = 0;
            String key;
            for (Map.Entry bucket : (Set<Map.Entry>) ((PendingRequests) (index.backend)).sizesByCategory(pathFilter).entrySet()) {
                key = (String) bucket.getKey();
                entry = (Pair) bucket.getValue();

                if (!key.equals("file://") && (!key.equals("encrypt://"))) {
                    totalUsed += ((Long) entry.second).longValue();


                    units.put(key, new ByteRange(((Integer) entry.first).intValue(),
                            ((Long) entry.second).longValue()));
                } else {
                    ((Long) entry.second).longValue();
                }
            }

            long subjectSizeInBytes;
            // A root filter path sums the sizes of all storage roots instead of measuring one
            // folder.
            if (!FilePathUtils.isRootPath(filterPath)) {
                subjectSizeInBytes = PendingRequests.sizeOf(filterPath);
            } else {
                subjectSizeInBytes = 0;
                Iterator it = Constants.storageRootPaths().iterator();
                while (it.hasNext()) {
                    subjectSizeInBytes += PendingRequests.sizeOf((String) it.next());
                }
            }
            // everything not counted in a category is reported as plain files
            long fileSize = subjectSizeInBytes == 0
                    ? 0
                    : subjectSizeInBytes - totalUsed;
            key = "file://";
            units.put(key, new ByteRange(0, fileSize));

            // Zero entries are added for whichever of the empty-string key, video, music, book and
            // apk are missing, so the six known keys exist. Any extra backend keys can skip this
            // step, and getSize then returns 0 for the absent keys.
            if (units.size() < 6) {
                String[] categories = {
                        "",
                        "video://",
                        "music://",
                        "book://",
                        "apk://"
                };
                for (int i = 0; i < 5; i++) {
                    key = categories[i];
                    if (units.get(key) == null) {
                        units.put(key, new ByteRange(0, 0));
                    }
                }
            }

            System.currentTimeMillis();
        }

        sizeByCategory = units;

        long folderSize = getSize("");
        long musicSize = getSize("music://");
        long bookSize = getSize("book://");
        long appSize = getSize("apk://");
        long videoSize = getSize("video://");
        long fileSize = getSize("file://");

        // Only the six known categories are summed, so extra keys do not count toward the total.
        totalBytes = folderSize + musicSize + bookSize + appSize + videoSize + fileSize;

        Map sizeMap = sizeByCategory;
        ArrayList percentList = categoryList;

        // categoryList must already exist. It is refilled in the fixed order empty-string key,
        // music, video, apk, book, file, which readers index by.
        percentList.clear();
        ByteRange range;

        range = (ByteRange) sizeMap.get("");
        addPercent(percentList, range);

        range = (ByteRange) sizeMap.get("music://");
        addPercent(percentList, range);

        range = (ByteRange) sizeMap.get("video://");
        addPercent(percentList, range);

        range = (ByteRange) sizeMap.get("apk://");
        addPercent(percentList, range);

        range = (ByteRange) sizeMap.get("book://");
        addPercent(percentList, range);

        range = (ByteRange) sizeMap.get("file://");
        addPercent(percentList, range);

        loaded = true;

    }

    public final void addPercent(List list, ByteRange range) {
        // A missing range or a zero total gives 0 instead of dividing by zero; otherwise 250 of
        // 1,000 bytes gives 25.0.
        if (range == null || totalBytes == 0) {
            list.add(Float.valueOf(0));
            return;
        }
        list.add(Float.valueOf(range.size * 100.0F / totalBytes));
    }

    public final long getSize(String key) {
        ByteRange range = (ByteRange)
                sizeByCategory.get(key);
        if (range == null) {
            return 0;
        }
        return range.size;
    }
}
