/*
 * Responds to SQLite corruption of the scanner database by recording where that database came from
 * in a dedicated preferences file. It then always throws, so the operation that hit corruption
 * fails with SQLiteDatabaseCorruptException.
 */
package frames;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseCorruptException;

import com.selvinex.access.store.DatabaseSourceResolver;

public final class ScannerDbCorruptionHandler implements DatabaseErrorHandler {
    public final Context context;

    public ScannerDbCorruptionHandler(Context context) {
        this.context = context;
    }

    @Override
    public final void onCorruption(SQLiteDatabase sQLiteDatabase) {
        Context context = this.context;
        String source = DatabaseSourceResolver.resolveSource(context, "scanner.db");
        // Remember the source of the corrupt database before failing
        if (!source.isEmpty()) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("scanner.db_health", 0);
            // Writing only when the stored value differs means repeated corruption from the same
            // source leaves the file untouched.
            if (!source.equals(sharedPreferences.getString("corrupt_source", ""))) {
                // commit writes synchronously, so the record is stored before the exception below
                // is thrown.
                sharedPreferences.edit().putString("corrupt_source", source).commit();
            }
        }
        throw new SQLiteDatabaseCorruptException("Scanner database is corrupt");
    }
}
