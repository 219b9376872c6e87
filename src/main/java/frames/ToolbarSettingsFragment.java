/*
 * Settings screen for toolbar options. It loads its preference layout and stores itself in the two
 * preferences it looks up by key. Changes to the double-row switch are saved to App.settings. A
 * click on the all-tools entry replaces the current activity with MainActivity and asks it to open
 * the all-tools tab.
 */
package frames;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.preference.Preference;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.App;
import com.selvinex.filemanager.MainActivity;

public class ToolbarSettingsFragment extends InitializationFragment implements Preference.OnPreferenceChangeListener, Preference.OnPreferenceClickListener {
    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        // Any preference whose key is not this switch is left alone and gets false.
        if (!"key_toolbar_layout_double".equals(preference.getKey())) {
            return false;
        }
        // The value is cast to Boolean, so this preference must deliver a boolean.
        App.getSettings().setBoolean(preference.getKey(), (Boolean) newValue);
        return true;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        if (!"key_all_tools_layout".equals(preference.getKey())) {
            return false;
        }
        Activity activity = getActivity();
        if (activity != null) {
            Intent home = new Intent(activity, MainActivity.class);
            home.putExtra("action", "open_tab_all_tools");
            // The current activity finishes before the new MainActivity starts with the action
            // extra.
            activity.finish();
            activity.startActivity(home);
        }
        return true;
    }

    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        super.onCreatePreferences(savedInstanceState, rootKey);
        addPreferencesFromResource(R.xml.m);
        findPreference("key_all_tools_layout").setOnPreferenceClickListener(this);
        // findPreference returns null for an unknown key, so both keys must exist in R.xml.m.
        findPreference("key_toolbar_layout_double").setOnPreferenceChangeListener(this);
    }
}
