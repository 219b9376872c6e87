/*
 * The screen that the FTP server's notification opens (with stop_ftp_server): it asks whether to
 * stop the server; stopping goes through RemoteFtpActivity in mode 2 (DialogActionHandler kind 0),
 * and the screen finishes when the dialog is dismissed (DismissDispatcher kind 11).
 */
package com.selvinex.filemanager.module.activity;

import android.os.Bundle;

import com.afollestad.materialdialogs.MaterialDialog;
import com.esuper.file.explorer.R;
import com.selvinex.filemanager.base.InvisibleActivity;

import frames.DialogActionHandler;
import frames.DismissDispatcher;

public class XfDialogActivity extends InvisibleActivity {
    public static int state;
    public static int dispatchInterval;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (!getIntent().getBooleanExtra("stop_ftp_server", false)) {
            finish();
            return;
        }
        MaterialDialog dialog = new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR());
        dialog.message(null, getString(R.string.stop_ftp_server), null);
        dialog.positiveButton(null, getString(R.string.ok), new DialogActionHandler(this, 0));
        dialog.negativeButton(null, getString(R.string.cancel), new DialogActionHandler(this, 1));
        dialog.setOnDismissListener(new DismissDispatcher(this, 11));
        dialog.show();
    }
}
