/*
 * Stand-in for Play services measurement's local store of raw events (RunnableDispatcher kind 27
 * zeroes their elapsed times): a plain on-device table; no event is ever uploaded.
 */
package frames;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class RawEventDatabase extends SQLiteOpenHelper {
    /** The measurement host whose logger reports a failure. */
    public final Object host;

    public RawEventDatabase(Context context, Object host) {
        super(context, "google_app_measurement_local.db", null, 1);
        this.host = host;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS raw_events (name TEXT, timestamp INTEGER, elapsed_time INTEGER, data BLOB)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public SQLiteDatabase openDatabase() {
        return getWritableDatabase();
    }
}
