package com.selvinex.filemanager.module.setting;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

/**
 * Base of the settings screens: each one adds its own preference resource after calling
 * onCreatePreferences here.
 */
public class BaseSettingsFragment extends PreferenceFragmentCompat {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
    }
}
