/*
 * Settings screen for layout options. It loads its preferences from a resource and copies the
 * double-toolbar switch into the app-wide settings store whenever it changes. Tapping the
 * all-tools entry closes the hosting activity and relaunches MainActivity with an "action" extra
 * naming the all-tools tab.
 */
package com.selvinex.filemanager.module.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.preference.Preference;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.App;
import com.selvinex.filemanager.MainActivity;

public class SettingLayoutFragment extends BaseSettingsFragment implements Preference.OnPreferenceClickListener, Preference.OnPreferenceChangeListener {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        super.onCreatePreferences(savedInstanceState, rootKey);
        addPreferencesFromResource(R.xml.l);
        findPreference("key_all_tools_layout").setOnPreferenceClickListener(this);
        findPreference("key_toolbar_layout_double").setOnPreferenceChangeListener(this);
    }

    @Override
    public boolean onPreferenceChange(@NonNull Preference preference, Object newValue) {
        if ("key_toolbar_layout_double".equals(preference.getKey())) {
            Boolean enable = (Boolean) newValue;
            // Returning true lets the preference framework accept the new checked state as well.
            App.getSettings().setBoolean("key_toolbar_layout_double", enable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onPreferenceClick(@NonNull Preference preference) {
        if ("key_all_tools_layout".equals(preference.getKey())) {
            Activity activity = getActivity();
            if (activity != null) {
                Intent intent = new Intent(activity, MainActivity.class);
                intent.putExtra("action", "open_tab_all_tools");
                // finish() is called first but only schedules the close, so startActivity on the
                // same activity still runs; when there is no activity the click is still reported
                // as handled.
                activity.finish();
                activity.startActivity(intent);
            }
            return true;
        }
        return false;
    }
}
