package frames;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The daily-record preferences' clean-up (ActionRunner kind 27 edits them): each set-valued key
 * keeps only today's date, and countKey holds how many sets had it.
 */
public final class PreferencesMigration {
    public static final Preferences.Key<Long> countKey = PreferencesKeys.longKey("count");

    /** The day of a time, in the form the sets store their dates. */
    public String formatDate(long timeMillis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(timeMillis));
    }
}
