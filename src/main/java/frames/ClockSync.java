/*
 * Makes the sets that EmptySets hands out.
 */
package frames;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import java.util.HashSet;
import java.util.Set;

public final class ClockSync {
    public static Set<int[]> newIntArraySet() {
        return new HashSet<int[]>();
    }

    /** The app's default preferences, where the scan times are kept. */
    public static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
