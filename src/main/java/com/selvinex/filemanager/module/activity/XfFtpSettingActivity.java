/*
 * The FTP server's settings screen, started from the main screen's toolbar. FtpSettingsFragment
 * lists the port, root folder, login and charset that the next server start reads from
 * ServerPreferences; each row opens the dialog of its listener. Dialog 105 tells that the root
 * folder is not a folder (its button creates it), dialog 110 asks for the login.
 */
package com.selvinex.filemanager.module.activity;

import android.os.Bundle;
import android.view.View;

import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.esuper.file.explorer.R;
import com.selvinex.filemanager.base.BaseActivity;
import com.selvinex.filemanager.module.setting.BaseSettingsFragment;

import frames.FtpServerManager;
import frames.FtpSettingAction;
import frames.PreferenceFilter;
import frames.ServerPreferences;

public class XfFtpSettingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new FtpSettingsFragment()).commit();
        }
    }

    public static class FtpSettingsFragment extends BaseSettingsFragment {
        public ServerPreferences ftpConfig;
        /** The root folder last picked, with a trailing slash. */
        public String rootPath;
        public Preference portPreference;
        public Preference rootPathPreference;
        public Preference userItem;
        public Preference charsetPreference;

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            super.onCreatePreferences(savedInstanceState, rootKey);
            ftpConfig = ServerPreferences.getInstance();
            rootPath = ftpConfig.getFtpRootPath();
            PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(requireContext());
            portPreference = addRow(screen, "key_ftp_svr_port", R.string.acy, new PortPreferenceListener(this));
            rootPathPreference = addRow(screen, "key_ftp_svr_root", R.string.acz, new RootPathPreferenceListener(this));
            rootPathPreference.setSummary(getText(R.string.j3) + rootPath);
            userItem = addRow(screen, "key_ftp_svr_user", R.string.acv, new PreferenceActionListener(this));
            String user = ftpConfig.getFtpUser();
            userItem.setSummary(getText(R.string.acv) + (user == null || user.length() == 0 ? (String) getText(R.string.qx) : user));
            charsetPreference = addRow(screen, "key_ftp_svr_charset", R.string.acr, new CharsetPreferenceListener(this));
            charsetPreference.setSummary(getText(R.string.acr) + ftpConfig.getFtpCharset());
            setPreferenceScreen(screen);
            updatePortSummary();
            // Binds the FTP service, so that a running server's state is read before the rows are used.
            FtpServerManager manager = FtpServerManager.getInstance();
            manager.connect(requireActivity(), new SettingsConnectCallback(this, manager));
        }

        private Preference addRow(PreferenceScreen screen, String key, int titleId, PreferenceFilter listener) {
            Preference preference = new Preference(requireContext());
            preference.setKey(key);
            preference.setPersistent(false);
            preference.setTitle(titleId);
            preference.setOnPreferenceClickListener(listener::onPreferenceSelected);
            screen.addPreference(preference);
            return preference;
        }

        public final void updatePortSummary() {
            portPreference.setSummary(String.valueOf(ftpConfig.getFtpPort()));
        }

        public final void showDialog(int id) {
            MaterialDialog dialog = new MaterialDialog(requireActivity(), MaterialDialog.getDEFAULT_BEHAVIOR());
            if (id == 105) {
                dialog.title(R.string.acz, null);
                dialog.message(R.string.a35, null, null);
                dialog.positiveButton(R.string.io, null, new FtpSettingAction(this, 0));
                dialog.negativeButton(R.string.ij, null, null);
            } else if (id == 110) {
                dialog.title(R.string.acv, null);
                DialogCustomViewExtKt.customView(dialog, R.layout.km, null, false, false, false, false);
                DialogCustomViewExtKt.getCustomView(dialog).findViewById(R.id.code_old_passwd_row).setVisibility(View.GONE);
                DialogCustomViewExtKt.getCustomView(dialog).findViewById(R.id.code_confirm_passwd_row).setVisibility(View.GONE);
                dialog.noAutoDismiss();
                dialog.positiveButton(R.string.io, null, new FtpSettingAction(this, 1));
                dialog.negativeButton(R.string.ij, null, d -> {
                    d.dismiss();
                    return kotlin.Unit.INSTANCE;
                });
            } else {
                return;
            }
            dialog.show();
        }
    }
}
