/*
 * Settings screen built from R.xml.j. bindPreferences walks the preference tree, copies cached
 * values from PreferenceCache into text, checkbox and switch preferences, and attaches the shared
 * change listener. The listener is also invoked once per preference at bind time, so its effects
 * apply before the user changes anything.
 */
package frames;

import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceGroup;
import android.preference.SwitchPreference;

import com.esuper.file.explorer.R;

public class SettingsFragment extends PreferenceFragment implements Preference.OnPreferenceClickListener {
    /**
     * One static listener shared by every fragment instance and every bound preference.
     */
    public static final PreferenceChangeListener changeListener = new PreferenceChangeListener();

    public SettingsFragment() {
    }

    public static void bindPreferences(PreferenceGroup preferenceGroup) {
        int preferenceCount = preferenceGroup.getPreferenceCount();
        PreferenceCache cache = PreferenceCache.getInstance(preferenceGroup.getContext());
        for (int i = 0; i < preferenceCount; i++) {
            Preference preference = preferenceGroup.getPreference(i);
            String key = preference.getKey();
            // Nested groups are handled recursively, so preferences at any depth are bound.
            if (preference instanceof PreferenceGroup) {
                bindPreferences((PreferenceGroup) preference);
            } else if (!preference.getClass().equals(Preference.class)) {
                Object obj = cache.values.get(key);
                // String.valueOf turns a missing value into the text "null", while the casts for
                // checkboxes and switches unbox the value, so those keys need a Boolean in the
                // cache.
                if (preference instanceof EditTextPreference) {
                    ((EditTextPreference) preference).setText(String.valueOf(obj));
                } else if (preference instanceof CheckBoxPreference) {
                    ((CheckBoxPreference) preference).setChecked((Boolean) obj);
                } else if (preference instanceof SwitchPreference) {
                    ((SwitchPreference) preference).setChecked((Boolean) obj);
                }
                // Every bound preference except "pref_symbol" gets the listener, followed by an
                // immediate call with its current cached value.
                if (!"pref_symbol".equals(key)) {
                    PreferenceChangeListener preferenceChangeListener = changeListener;
                    preference.setOnPreferenceChangeListener(preferenceChangeListener);
                    String key2 = preference.getKey();
                    preferenceChangeListener.onPreferenceChange(preference, PreferenceCache.getInstance(preference.getContext()).values.get(key2));
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        addPreferencesFromResource(R.xml.j);
        bindPreferences(getPreferenceScreen());
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // Returning true reports the click as handled.
        return true;
    }

    public SettingsFragment(int i) {
    }
}
