/*
 * Shows the fragment's dialog 110 whenever the attached preference is tapped, and returns true,
 * whereas the root-path and port listeners return false.
 */
package com.selvinex.filemanager.module.activity;

import androidx.preference.Preference;

import frames.PreferenceFilter;

public final class PreferenceActionListener implements PreferenceFilter {
    public final XfFtpSettingActivity.FtpSettingsFragment settings;

    public PreferenceActionListener(XfFtpSettingActivity.FtpSettingsFragment settings) {
        this.settings = settings;
    }

    @Override // frames.PreferenceFilter
    public final boolean onPreferenceSelected(Preference preference) {
        settings.showDialog(110);
        return true;
    }
}
