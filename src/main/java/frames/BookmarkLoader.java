package frames;

import android.content.Context;
import android.content.SharedPreferences;

import com.selvinex.filemanager.App;
import com.selvinex.filemanager.utils.entity.BookmarkData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the drawer's bookmarks (LeftDrawerAdapter.reloadBookmarks): a JSON list of objects with
 * "name" and "path" kept under BookmarkConstants.KEY_BOOKMARKS in the bookmarks preferences.
 */
public final class BookmarkLoader {
    private BookmarkLoader() {
    }

    public static List<BookmarkData> load() {
        ArrayList<BookmarkData> bookmarks = new ArrayList<>();
        SharedPreferences prefs = App.getInstance().getSharedPreferences(BookmarkConstants.KEY_BOOKMARKS, Context.MODE_PRIVATE);
        try {
            JSONArray items = new JSONArray(prefs.getString(BookmarkConstants.KEY_BOOKMARKS, "[]"));
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                BookmarkData data = new BookmarkData();
                data.shortcutName = item.optString("name");
                data.targetLocation = item.optString("path");
                bookmarks.add(data);
            }
        } catch (JSONException e) {
            // An unreadable list loads as empty.
        }
        return bookmarks;
    }

    /** Adds a bookmark of the path, named after its last part, to the stored list. */
    public static void add(String path) {
        SharedPreferences prefs = App.getInstance().getSharedPreferences(BookmarkConstants.KEY_BOOKMARKS, Context.MODE_PRIVATE);
        try {
            JSONArray items = new JSONArray(prefs.getString(BookmarkConstants.KEY_BOOKMARKS, "[]"));
            items.put(new JSONObject().put("name", new java.io.File(path).getName()).put("path", path));
            prefs.edit().putString(BookmarkConstants.KEY_BOOKMARKS, items.toString()).apply();
        } catch (JSONException e) {
            // An unreadable list is left as it is.
        }
    }

    /** Drops the bookmarks of that path from the stored list. */
    public static void remove(String path) {
        SharedPreferences prefs = App.getInstance().getSharedPreferences(BookmarkConstants.KEY_BOOKMARKS, Context.MODE_PRIVATE);
        try {
            JSONArray items = new JSONArray(prefs.getString(BookmarkConstants.KEY_BOOKMARKS, "[]"));
            JSONArray kept = new JSONArray();
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                if (!path.equals(item.optString("path"))) {
                    kept.put(item);
                }
            }
            prefs.edit().putString(BookmarkConstants.KEY_BOOKMARKS, kept.toString()).apply();
        } catch (JSONException e) {
            // An unreadable list is left as it is.
        }
    }
}
