package frames;

import android.database.Cursor;

import java.util.List;

/**
 * The app's merged callback: a playlist to show, a picked path, a path row of a query, or a
 * loaded list. Each implementer serves the roles its creators hand it; the others are not its
 * own and refuse the call.
 */
public interface Callback2 {
    default void setPlayList(List<?> list) {
        throw new UnsupportedOperationException("setPlayList");
    }

    default void setPath(FileEntry currentEntry) {
        throw new UnsupportedOperationException("setPath");
    }

    default void collectPath(Cursor cursor) {
        throw new UnsupportedOperationException("collectPath");
    }

    default void onResult(List list) {
        throw new UnsupportedOperationException("onResult");
    }
}
