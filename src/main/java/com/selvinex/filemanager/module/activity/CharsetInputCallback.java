/*
 * Receives the charset picked in the charset dialog. A choice equal to the current one is ignored,
 * and an unknown name shows a toast. Otherwise the name is saved under key_ftp_svr_charset, copied
 * into ServerStatus.charset and shown in the preference summary.
 */
package com.selvinex.filemanager.module.activity;

import android.content.SharedPreferences;
import android.widget.Toast;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.App;

import frames.ServerPreferences;
import frames.ToastUtils;
import frames.OptionSelectListener;
import androidx.preference.PreferenceManager;
import frames.ServerStatus;

import java.nio.charset.Charset;

public final class CharsetInputCallback implements OptionSelectListener {
    public final CharsetPreferenceListener owner;
    public final String charset;

    public CharsetInputCallback(CharsetPreferenceListener owner, String charset) {
        this.owner = owner;
        this.charset = charset;
    }

    @Override // frames.OptionSelectListener
    public final void onOptionSelected(int which, String selected, String label) {
        if (!this.charset.equals(selected)) {
            boolean z = false;
            try {
                // Charset.forName throws for an illegal or unsupported name such as "abc", which
                // leaves z false; a supported name such as "UTF-8" sets it true.
                if (Charset.forName(selected) != null) {
                    z = true;
                }
            } catch (Exception e) {
            }
            if (!z) {
                ToastUtils.show(this.owner.settings.getActivity(), R.string.act, Toast.LENGTH_SHORT);
                return;
            }
            ServerPreferences.getInstance().getClass();
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(App.instance).edit();
            editor.putString("key_ftp_svr_charset", selected);
            editor.apply();
            // ServerStatus.charset is static, so this assignment applies even when no ServerStatus
            // instance exists.
            ServerStatus.charset = selected;
            this.owner.settings.charsetPreference.setSummary(this.owner.settings.getText(R.string.acr) + selected);
        }
    }
}
