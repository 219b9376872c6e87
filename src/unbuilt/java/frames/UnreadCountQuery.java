/*
 * Counts the rows of one mapped table whose lastmodified value lies after a given time and at or
 * before the time this query object was created. The owner maps the key to a table name and
 * applies its own filter to the selection before querying.
 */
package frames;

import android.database.Cursor;
import android.util.SparseArray;

import java.util.concurrent.Callable;

public final class UnreadCountQuery implements Callable {
    public final LocalDataSource owner;
    public final int key;
    /**
     * Exclusive lower bound of the lastmodified window.
     */
    public final long lastModified;
    /**
     * Captured at construction, so rows modified between construction and call() are outside the
     * window.
     */
    public final long queryTime;

    public UnreadCountQuery(LocalDataSource ds, int i, long j) {
        this.owner = ds;
        this.key = i;
        this.lastModified = j;
        this.queryTime = System.currentTimeMillis();
    }

    @Override
    public final Object call() {
        LocalDataSource ds = this.owner;
        String table = (String) ((SparseArray) ds.tableNames).get(this.key);
        // A key with no table name yields null without querying.
        if (table != null) {
            // For example lastModified 1000 and queryTime 5000 give "lastmodified>1000 AND
            // lastmodified<=5000".
            String selection = "lastmodified>" + this.lastModified + " AND lastmodified<=" + this.queryTime;
            String[] countCol = {"count(*)"};
            int count = 0;
            boolean empty;
            Cursor cursor = null;
            try {
                cursor = ((DatabaseHelper) ds.database).query(table, ds.applySelection(selection), countCol);
                if (cursor == null) {
                    return null;
                }
                // getCount() gives the number of result rows; when there is at least one row, the
                // count(*) value in its first column replaces it.
                count = cursor.getCount();
                empty = count == 0;
                if (!empty && cursor.moveToFirst()) {
                    count = cursor.getInt(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (cursor != null) {
                    cursor.close();
                }
                return Integer.valueOf(count);
            } catch (Throwable th) {
                if (cursor != null) {
                    cursor.close();
                }
                throw th;
            }
            cursor.close();
            // An empty cursor yields no result; otherwise the counted value is returned.
            return empty ? null : Integer.valueOf(count);
        }
        return null;
    }
}
