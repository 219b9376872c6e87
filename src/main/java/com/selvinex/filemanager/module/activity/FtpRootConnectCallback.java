/*
 * Applies a newly chosen FTP root folder to the running server once FtpServerManager has bound the
 * service, then unbinds. RootPathDialogListener builds this callback with the path it has already
 * saved, so this code only updates the live ServerStatus instance and never the preferences.
 */
package com.selvinex.filemanager.module.activity;

import com.selvinex.filemanager.ftpremote.RemoteFtpService;

import frames.ConnectionListener;
import frames.FtpServerManager;
import frames.ServerStatus;

public final class FtpRootConnectCallback implements ConnectionListener {
    public final RootPathDialogListener owner;
    public final FtpServerManager connection;
    public final String rootPath;

    public FtpRootConnectCallback(RootPathDialogListener owner, FtpServerManager connection, String rootPath) {
        this.owner = owner;
        this.connection = connection;
        this.rootPath = rootPath;
    }

    @Override // frames.ConnectionListener
    public final void onConnected() {
        FtpServerManager connection = this.connection;
        try {
            String path = rootPath;
            RemoteFtpService fs = (RemoteFtpService) connection.service;
            fs.getClass();
            if (ServerStatus.getInstance() != null) {
                ServerStatus status = ServerStatus.getInstance();
                status.getClass();
                // "/" becomes "" here, and again in the substring branch, because "/" also ends
                // with a slash. A path like "/sdcard/" becomes "/sdcard".
                if (path.equals("/")) {
                    status.rootPath = "";
                }
                if (path.endsWith("/")) {
                    status.rootPath = path.substring(0, path.length() - 1);
                } else {
                    status.rootPath = path;
                }
            }
            // Any exception thrown before this line skips the unbind, and the exception is only
            // printed.
            connection.unbind(owner.owner.settings.getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
