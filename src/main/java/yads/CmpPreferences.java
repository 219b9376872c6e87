package yads;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The preference file in which a consent management platform stores its result (the IAB TCF
 * values, under keys that begin with "IABTCF_").
 */
public final class CmpPreferences {
    public final SharedPreferences preferences;

    private CmpPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static CmpPreferences get(Context context, String fileName) {
        return new CmpPreferences(context.getSharedPreferences(fileName, Context.MODE_PRIVATE));
    }
}
