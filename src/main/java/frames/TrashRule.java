package frames;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/** One leftover rule: a folder (below a storage root) an app leaves, its app's name and whether cleaning it is suggested (0). */
public final class TrashRule {
    public long id;
    public String packages;
    public String path;
    public String appName;
    public int cleanSuggest;

    /** The rules of the rows the leftovers query selected (columns a, c, d, f, h), or null without rows. */
    public static List<TrashRule> fromCursor(Cursor cursor, Object filter) {
        if (cursor == null || !cursor.moveToFirst()) {
            return null;
        }
        List<TrashRule> rules = new ArrayList<>();
        do {
            TrashRule rule = new TrashRule();
            rule.id = cursor.getLong(cursor.getColumnIndexOrThrow("a"));
            rule.packages = cursor.getString(cursor.getColumnIndexOrThrow("c"));
            rule.path = cursor.getString(cursor.getColumnIndexOrThrow("d"));
            rule.appName = cursor.getString(cursor.getColumnIndexOrThrow("f"));
            rule.cleanSuggest = cursor.getInt(cursor.getColumnIndexOrThrow("h"));
            rules.add(rule);
        } while (cursor.moveToNext());
        return rules;
    }
}
