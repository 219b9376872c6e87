/*
 * The extracted archives' database (ArchiveDatabase): the table archive_lists, one row per archive
 * path with the folder it was extracted to, whether that succeeded and when it was stored.
 */
package frames;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.selvinex.filemanager.App;

public final class ArchiveDatabaseHelper extends SQLiteOpenHelper {
    private static ArchiveDatabaseHelper instance;

    private ArchiveDatabaseHelper(Context context) {
        super(context, "archive_lists.db", null, 1);
    }

    public static synchronized ArchiveDatabaseHelper getInstance() {
        if (instance == null) {
            instance = new ArchiveDatabaseHelper(App.instance);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE archive_lists (archive_path TEXT PRIMARY KEY, unzip_path TEXT, zip_status INTEGER,"
                + " time INTEGER DEFAULT (strftime('%s','now') * 1000))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void execSql(String sql) {
        getWritableDatabase().execSQL(sql);
    }

    /** The record stored for the archive path, or null when there is none. */
    public ArchiveDatabase.ArchiveRecord queryArchive(String archivePath) {
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT archive_path, unzip_path, zip_status, time FROM archive_lists WHERE archive_path = ?",
                new String[]{archivePath})) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            ArchiveDatabase.ArchiveRecord record = new ArchiveDatabase.ArchiveRecord();
            record.archivePath = cursor.getString(0);
            record.unzipPath = cursor.getString(1);
            record.zipped = cursor.getInt(2) == 1;
            record.time = cursor.getLong(3);
            return record;
        }
    }
}
