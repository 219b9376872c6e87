/*
 * Gathers recently changed files for one category key within the time window (lowerBound,
 * upperBound], grouped by folder. The constructor captures the provider and that key's folder
 * entries. call resolves the key's table name. For each folder whose active span overlaps the
 * window, it counts the folder's distinct files and fetches the newest few through the provider's
 * database helper. Folders with results become RecentFileGroup objects, returned in a one-entry
 * map keyed by upperBound, or an empty map when nothing qualifies.
 */
package frames;

import android.database.Cursor;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class PidEntryLoader implements Callable {
    public final long lowerBound;
    public final int key;
    public final long upperBound;
    public final List entries;
    public final RecentFilesProvider provider;

    public PidEntryLoader(RecentFilesProvider destStagingAreaAccessor, int pid, long lowerBound, long upperBound) {
        this.provider = destStagingAreaAccessor;
        this.key = pid;
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        // The list for this key is read once, so replacing the map's entry after construction does
        // not affect call.
        this.entries = (List) destStagingAreaAccessor.folderEntries.get(pid);
    }

    @Override
    public final Object call() {
        Map pidDestPathMap = Collections.EMPTY_MAP;
        SparseArray sparseArray = this.provider.tableNames;
        String colName = this.provider.timeColumn;
        String folderCol = (String) sparseArray.get(this.key);

        // With no table for this key there is nothing to query, so the shared empty map is
        // returned.
        if (folderCol == null) {
            return pidDestPathMap;
        }

        ArrayList fileItems = new ArrayList();

        for (Object item : this.entries) {
            FolderEntry entry = (FolderEntry) item;
            long entryEnd = entry.endTime;
            long lowerBound = this.lowerBound;
            // Keeps folders active during the window. With bounds 1000 and 2000, an entry spanning
            // 1500 to 2500 passes, while one ending exactly at 1000 is skipped.
            if (entryEnd > lowerBound && entry.startTime <= this.upperBound) {

                String fName = entry.path;
                long pid = entry.pid;
                // With pid 7 and bounds 1000 and 2000, this selects rows whose time column is
                // above 1000 and at most 2000. That matches the window's open lower edge and
                // closed upper edge.
                String where = "pid=" + pid + " AND " + colName + ">" + lowerBound + " AND " + colName + "<=" + this.upperBound;

                Cursor cursor = null;
                int count = 0;
                try {
                    // A distinct query grouped by pid and name, so count is the number of
                    // different file names in the window. A failed query is printed and leaves
                    // count at 0, which skips the folder.
                    cursor = this.provider.dbHelper.db.query(true, folderCol, new String[]{"name"}, where, null, "pid,name", null, null, null);
                    if (cursor != null) {
                        count = cursor.getCount();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }

                if (count != 0) {
                    long pid2 = entry.pid;
                    String where2 = "pid=" + pid2 + " AND " + colName + ">" + lowerBound + " AND " + colName + "<=" + this.upperBound;
                    // Newest first, at most four rows, so a group lists up to four files while
                    // fileCount keeps the full total.
                    String order = StringUtil.concat(colName, " DESC LIMIT 0,4");

                    LinkedList uriList = new LinkedList();
                    // uriList is handed to Env along with the folder path. Its contents are read
                    // back below as RecentFile items.
                    this.provider.dbHelper.queryEach(new Env(this.provider, fName, uriList), folderCol,
                            new String[]{"name", "size", colName}, where2, "pid,name", order, null);

                    if (!uriList.isEmpty()) {
                        RecentFileGroup fileItem = new RecentFileGroup();
                        fileItem.fileCount = count;
                        fileItem.path = fName;

                        // A display name wins, passed through labelResolver when one is set.
                        // Otherwise the folder's own name is used.
                        String dbPath = entry.displayName;
                        if (dbPath != null) {
                            CallbackAdapter service = this.provider.labelResolver;
                            if (service != null) {
                                fileItem.title = service.getFolderLabel(dbPath);
                            } else {
                                fileItem.title = dbPath;
                            }
                        } else {
                            fileItem.title = FileSelectionUtil.getName(entry.path);
                            // thumbnail cache folders are not listed
                            if (fileItem.title.equalsIgnoreCase(".thumbnails")) continue;
                        }

                        // Each group is stamped with the window's lower bound and this loader's
                        // key.
                        fileItem.time = lowerBound;
                        fileItem.category = this.key;

                        Iterator it = uriList.iterator();
                        while (it.hasNext()) {
                            fileItem.files.add((RecentFile) it.next());
                        }
                        fileItems.add(fileItem);
                    }
                }
            }
        }

        // The map's only key is upperBound, boxed as a Long, so results are indexed by the
        // window's end.
        if (!fileItems.isEmpty()) {
            HashMap m = new HashMap();
            m.put(this.upperBound, fileItems);
            return m;
        }
        return pidDestPathMap;
    }
}
