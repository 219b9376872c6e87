package frames;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

/**
 * Room's connection manager as the database driver wrapper sees it: whether the database has been
 * set up ({@code a}) or is being set up ({@code b}), its configuration ({@code c}: the context and
 * journal mode) and the open delegate ({@code d}).
 */
public final class RoomOpenManager {
    /** The parts of the database configuration that opening reads. */
    public static final class Config {
        public final Context a;
        public final RoomDatabase.JournalMode g;

        public Config(Context context, RoomDatabase.JournalMode journalMode) {
            this.a = context;
            this.g = journalMode;
        }
    }

    public boolean a;
    public boolean b;
    public final Config c;
    public final RoomOpenDelegate d;

    public RoomOpenManager(Config config, RoomOpenDelegate delegate) {
        this.c = config;
        this.d = delegate;
    }

    /** The first opening: sets the connection and journal mode up, makes the tables, opens. */
    public static void a(RoomOpenManager manager, SQLiteConnection connection) {
        b(connection);
        if (manager.c.g == RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING) {
            SQLite.execSQL(connection, "PRAGMA journal_mode = WAL");
        } else {
            SQLite.execSQL(connection, "PRAGMA journal_mode = TRUNCATE");
        }
        manager.d.createAllTables(connection);
        manager.d.onCreate(connection);
        manager.d.onOpen(connection);
        manager.a = true;
    }

    /** Every connection waits for a locked database rather than failing at once. */
    public static void b(SQLiteConnection connection) {
        SQLite.execSQL(connection, "PRAGMA busy_timeout = 3000");
    }
}
