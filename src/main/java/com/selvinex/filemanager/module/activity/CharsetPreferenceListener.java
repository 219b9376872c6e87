/*
 * When the charset preference is tapped, reads the saved FTP charset, defaulting to UTF-8, and
 * opens a NetworkCallbackTarget dialog showing it. CharsetInputCallback is built with that same
 * value, so picking it again changes nothing.
 */
package com.selvinex.filemanager.module.activity;

import androidx.preference.Preference;

import com.selvinex.filemanager.App;

import frames.ServerPreferences;
import frames.NetworkCallbackTarget;
import frames.PreferenceFilter;
import androidx.preference.PreferenceManager;

public final class CharsetPreferenceListener implements PreferenceFilter {
    public final XfFtpSettingActivity.FtpSettingsFragment settings;

    public CharsetPreferenceListener(XfFtpSettingActivity.FtpSettingsFragment settings) {
        this.settings = settings;
    }

    @Override // frames.PreferenceFilter
    public final boolean onPreferenceSelected(Preference preference) {
        ServerPreferences.getInstance().getClass();
        String charset = PreferenceManager.getDefaultSharedPreferences(App.instance).getString("key_ftp_svr_charset", "UTF-8");
        NetworkCallbackTarget dialog = new NetworkCallbackTarget(this.settings.getActivity(), charset, new CharsetInputCallback(this, charset));
        dialog.cancelable = false;
        dialog.show();
        // Returns true, unlike the root-path listener, which returns false after opening its
        // dialog.
        return true;
    }
}
