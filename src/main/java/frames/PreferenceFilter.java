/*
 * Single-method interface that takes a selected Preference and returns a boolean.
 */
package frames;

import androidx.preference.Preference;

public interface PreferenceFilter {
    boolean onPreferenceSelected(Preference preference);
}
