/*
 * Handles the positive button of the root-folder picker. It checks that the chosen path is a
 * directory, stores it with a trailing slash, and updates the preference summary and the saved
 * key_ftp_svr_root setting. It then binds to the FTP service so that FtpRootConnectCallback pushes
 * the path into the running server. A blank path or a path that is not a directory shows dialog
 * 105 instead.
 */
package com.selvinex.filemanager.module.activity;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.App;

import frames.FolderChooserDialog;
import frames.FtpServerManager;
import frames.HashCombiner;
import androidx.preference.PreferenceManager;

import java.io.File;

public final class RootPathDialogListener implements DialogInterface.OnClickListener {
    public final RootPathPreferenceListener owner;
    public final FolderChooserDialog dialog;

    public RootPathDialogListener(RootPathPreferenceListener owner, FolderChooserDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface di, int i) {
        di.dismiss();
        String s = this.dialog.chooser.currentDirectory.getPath();
        boolean z = true;
        // A blank path stops here before anything is stored, unlike the non-directory case below,
        // which first writes the fragment's rootPath.
        if (s.trim().equals("")) {
            this.owner.settings.showDialog(105);
            return;
        }
        if (s.length() == 0) {
            z = false;
        } else if (!new File(s).isDirectory()) {
            z = false;
        }
        if (HashCombiner.charFromEnd(1, s) != '/') {
            s = s + "/";
        }
        // The fragment's rootPath is set even when the path failed the directory check, before
        // dialog 105 is shown.
        this.owner.settings.rootPath = s;
        if (!z) {
            this.owner.settings.showDialog(105);
            return;
        }
        this.owner.settings.rootPathPreference.setSummary(this.owner.settings.getText(R.string.j3) + s);
        this.owner.settings.ftpConfig.getClass();
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(App.instance).edit();
        editor.putString("key_ftp_svr_root", s);
        editor.apply();
        try {
            FtpServerManager manager = FtpServerManager.getInstance();
            // The slash-terminated path is passed on, and FtpRootConnectCallback strips the slash
            // again. Exceptions from connecting are dropped, and the saved preference stays in
            // place.
            manager.connect(this.owner.settings.getActivity(), new FtpRootConnectCallback(this, manager, s));
        } catch (Exception e) {
        }
    }
}
