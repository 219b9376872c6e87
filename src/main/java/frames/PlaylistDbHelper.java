package frames;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.selvinex.filemanager.App;

/** The music playlists' database: the table audio_playlists (row id and name). */
public final class PlaylistDbHelper extends SQLiteOpenHelper {
    private static PlaylistDbHelper instance;

    public final SQLiteDatabase database;

    private PlaylistDbHelper(Context context) {
        super(context, "audio_playlists.db", null, 1);
        this.database = getWritableDatabase();
    }

    public static synchronized PlaylistDbHelper getInstance() {
        if (instance == null) {
            instance = new PlaylistDbHelper(App.instance);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE audio_playlists (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
