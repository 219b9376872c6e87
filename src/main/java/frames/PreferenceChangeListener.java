package frames;

import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;

/**
 * The shared change listener of SettingsFragment's preferences: it keeps the new value in the
 * PreferenceCache and shows a text or list value as the preference's summary. SettingsFragment
 * also calls it once with each cached value, so the summaries show from the start.
 */
public final class PreferenceChangeListener implements Preference.OnPreferenceChangeListener {

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        PreferenceCache cache = PreferenceCache.getInstance(preference.getContext());
        String key = preference.getKey();
        if (key != null) {
            cache.values.put(key, newValue);
        }
        if (preference instanceof ListPreference) {
            ListPreference list = (ListPreference) preference;
            int index = newValue == null ? -1 : list.findIndexOfValue(String.valueOf(newValue));
            preference.setSummary(index >= 0 ? list.getEntries()[index] : null);
        } else if (preference instanceof EditTextPreference) {
            preference.setSummary(newValue == null ? null : String.valueOf(newValue));
        }
        return true;
    }
}
