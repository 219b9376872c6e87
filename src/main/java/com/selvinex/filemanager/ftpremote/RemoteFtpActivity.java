/*
 * An invisible activity that reads the "mode" extra (default 1) and the "adbControl" flag (default
 * false). It passes them with the shared FtpServerManager to its start call. It always finishes
 * right away, even when starting throws.
 */
package com.selvinex.filemanager.ftpremote;

import android.content.Intent;
import android.os.Bundle;

import com.selvinex.filemanager.base.InvisibleActivity;

import frames.FtpServerManager;
import frames.TaskHolder;

public class RemoteFtpActivity extends InvisibleActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        int i = intent.getIntExtra("mode", 1);
        boolean booleanExtra = intent.getBooleanExtra("adbControl", false);
        try {
            FtpServerManager remoteFtpServer = FtpServerManager.getInstance();
            remoteFtpServer.connect(this, new TaskHolder(this, i, remoteFtpServer, booleanExtra));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        finish();
    }
}
