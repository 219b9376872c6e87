/*
 * Opens a folder chooser for the FTP server root when the root preference is tapped. The chooser
 * starts at the saved root, or at "/" when none is saved. Its positive button is wired to
 * RootPathDialogListener, which gets the dialog itself so it can read the chosen directory.
 */
package com.selvinex.filemanager.module.activity;

import androidx.preference.Preference;

import com.esuper.file.explorer.R;

import frames.FolderChooserDialog;
import frames.ServerPreferences;
import frames.PreferenceFilter;

public final class RootPathPreferenceListener implements PreferenceFilter {
    public final XfFtpSettingActivity.FtpSettingsFragment settings;

    public RootPathPreferenceListener(XfFtpSettingActivity.FtpSettingsFragment settings) {
        this.settings = settings;
    }

    @Override // frames.PreferenceFilter
    public final boolean onPreferenceSelected(Preference preference) {
        boolean showHidden = SettingActivity.isShowHiddenFiles();
        HiddenFileFilter fileFilter = new HiddenFileFilter(showHidden);
        this.settings.ftpConfig.getClass();
        String s = ServerPreferences.getInstance().getFtpRootPath();
        if (s == null) {
            s = "/";
        }
        FolderChooserDialog dialog = new FolderChooserDialog(this.settings.getActivity(), s, fileFilter, true, false);
        dialog.setNegativeButton(this.settings.getString(R.string.ij), null);
        dialog.setTitle(this.settings.getString(R.string.acz));
        dialog.setPositiveButton(this.settings.getString(R.string.io), new RootPathDialogListener(this, dialog));
        // Returns false after showing the dialog; the chosen path is handled only in
        // RootPathDialogListener.
        dialog.show(false);
        return false;
    }
}
