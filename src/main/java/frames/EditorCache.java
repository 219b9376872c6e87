/*
 * One SharedPreferences editor per preferences file, opened as keys of that file come up, so that
 * each file is committed once.
 */
package frames;

import android.content.Context;

import java.util.HashMap;

public final class EditorCache {
    public final Context context;
    public final HashMap editors = new HashMap();

    public EditorCache(Context context) {
        this.context = context;
    }
}
