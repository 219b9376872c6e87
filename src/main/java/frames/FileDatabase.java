package frames;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Pair;

import java.util.List;

/**
 * The search index's file table (BundleSource.database): one row per indexed file with its path,
 * name, file type (the category that ActionRunnable2 kind 23 selects by), size and last change.
 * TrashManager counts and sizes the rows a where clause takes; deleted files leave the table
 * through onItemsRemoved. cancelled stops the indexing that fills it.
 */
public final class FileDatabase extends SQLiteOpenHelper implements RemovalListener {
    public volatile boolean cancelled;

    public FileDatabase(Context context) {
        super(context, "file_index.db", null, 2);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE files (path TEXT PRIMARY KEY, name TEXT, filetype INTEGER NOT NULL DEFAULT 0, size INTEGER NOT NULL DEFAULT 0, lastmodified INTEGER NOT NULL DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS files");
        onCreate(db);
    }

    /** The number of rows the clause takes (an Integer) and their total size (a Long). */
    public Pair<Integer, Long> countAndSize(String where) {
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT COUNT(*), TOTAL(size) FROM files WHERE " + where, SqlHelper.takeArgs())) {
            if (cursor.moveToFirst()) {
                return new Pair<>(cursor.getInt(0), (long) cursor.getDouble(1));
            }
        }
        return new Pair<>(0, 0L);
    }

    /** Hands each row the query takes to the collector. */
    public void query(RowCollector collector, String selection, String[] columns, String[] selectionArgs, String groupBy, String orderBy, String limit) {
        try (Cursor cursor = getReadableDatabase().query("files", columns, selection, selectionArgs, groupBy, null, orderBy, limit)) {
            while (cursor.moveToNext()) {
                collector.collect(cursor);
            }
        }
    }

    @Override
    public void onItemsRemoved(List items) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            for (Object item : items) {
                if (item instanceof ScannedFile) {
                    db.delete("files", "path=?", new String[] {((ScannedFile) item).getName()});
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
