/*
 * Opens an input dialog for the FTP port when the port preference is tapped, filled in with the
 * current port. The entered value goes to an InputDialogCallback built with this listener and 5.
 * The positive and negative buttons get no listeners of their own.
 */
package com.selvinex.filemanager.module.activity;

import android.text.InputType;

import androidx.preference.Preference;

import com.esuper.file.explorer.R;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.input.DialogInputExtKt;
import frames.ServerPreferences;
import frames.InputDialogCallback;
import frames.PreferenceFilter;

public final class PortPreferenceListener implements PreferenceFilter {
    public final XfFtpSettingActivity.FtpSettingsFragment settings;

    public PortPreferenceListener(XfFtpSettingActivity.FtpSettingsFragment settings) {
        this.settings = settings;
    }

    @Override // frames.PreferenceFilter
    public final boolean onPreferenceSelected(Preference preference) {
        XfFtpSettingActivity.FtpSettingsFragment settings = this.settings;
        MaterialDialog dialog = new MaterialDialog(settings.getActivity(), MaterialDialog.getDEFAULT_BEHAVIOR());
        dialog.title(R.string.acy, null);
        ServerPreferences.getInstance().getClass();
        // The stored port is turned into text so the input field starts with it; a port of 2121
        // shows as "2121".
        String port = String.valueOf(ServerPreferences.getInstance().getFtpPort());
        DialogInputExtKt.input(dialog, null, null, port, null, InputType.TYPE_CLASS_NUMBER, null, true, false, new InputDialogCallback(this, 5));
        dialog.positiveButton(R.string.io, null, null);
        dialog.negativeButton(R.string.ij, null, null);
        com.afollestad.materialdialogs.lifecycle.LifecycleExtKt.lifecycleOwner(dialog, settings.getActivity());
        dialog.show();
        return false;
    }
}
