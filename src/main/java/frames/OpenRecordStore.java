/*
 * The record of which app the user opened each file extension with (TaskRunnable9 kind 0): table
 * openRecCount holds one row per activity and extension with its count and last time.
 */
package frames;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class OpenRecordStore extends SQLiteOpenHelper {
    public SQLiteDatabase db;

    public OpenRecordStore(Context context) {
        super(context, "open_records.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE openRecCount (pkgName TEXT, activityName TEXT, extension TEXT, count INTEGER, lastTime INTEGER,"
                + " PRIMARY KEY (activityName, extension))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void open() {
        this.db = getWritableDatabase();
    }

    @Override
    public synchronized void close() {
        super.close();
        this.db = null;
    }
}
