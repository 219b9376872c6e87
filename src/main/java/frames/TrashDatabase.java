package frames;

import android.database.sqlite.SQLiteDatabase;

import java.io.File;

/**
 * The cleaner's rule database (databases/trash_rules.db): the folders apps leave behind (res), by
 * app (a_i: name and whether the rule is in use) and folder kind (c_t, f_p). Opened on first use;
 * a missing file is created with the tables and no rules.
 */
public final class TrashDatabase {
    public static final String NAME = "trash_rules.db";
    private static TrashDatabase instance;

    public SQLiteDatabase db;

    public static synchronized TrashDatabase getInstance() {
        if (instance == null) {
            instance = new TrashDatabase();
        }
        return instance;
    }

    public synchronized void open() {
        if (db != null && db.isOpen()) {
            return;
        }
        File file = AppContext.get().getDatabasePath(NAME);
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        db = SQLiteDatabase.openOrCreateDatabase(file, null);
        db.execSQL("create table if not exists res (a integer primary key, b integer, c text, d text, e integer, f integer, h integer)");
        db.execSQL("create table if not exists c_t (a integer primary key, b text)");
        db.execSQL("create table if not exists f_p (a integer primary key, b text)");
        db.execSQL("create table if not exists a_i (a integer primary key, b text, c integer)");
    }
}
