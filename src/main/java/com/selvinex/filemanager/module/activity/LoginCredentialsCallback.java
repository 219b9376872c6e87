/*
 * Applies new FTP login credentials to the running server after FtpServerManager binds to the
 * service, then unbinds. The name and password are written straight into the ServerStatus
 * instance, when one exists, together with an anonymous flag derived from them.
 */
package com.selvinex.filemanager.module.activity;

import com.selvinex.filemanager.ftpremote.RemoteFtpService;

import frames.ConnectionListener;
import frames.FtpServerManager;
import frames.ServerStatus;

public final class LoginCredentialsCallback implements ConnectionListener {
    public final XfFtpSettingActivity.FtpSettingsFragment settings;
    public final FtpServerManager connection;
    public final String user;
    public final String password;

    public LoginCredentialsCallback(XfFtpSettingActivity.FtpSettingsFragment settings, FtpServerManager connection, String user, String password) {
        this.settings = settings;
        this.connection = connection;
        this.user = user;
        this.password = password;
    }

    @Override // frames.ConnectionListener
    public final void onConnected() {
        FtpServerManager connection = this.connection;
        try {
            String user = this.user;
            String password = this.password;
            RemoteFtpService fs = (RemoteFtpService) connection.service;
            fs.getClass();
            if (ServerStatus.getInstance() != null) {
                ServerStatus status = ServerStatus.getInstance();
                status.userName = user;
                status.password = password;
                // The login is anonymous only when both values are null or empty: user "" with
                // password "" gives true, while user "" with password "x" gives false.
                status.anonymous = (user == null || user.length() == 0) && (password == null || password.length() == 0);
            }
            // An exception before this line, such as a failed cast of connection.service, skips
            // the unbind and is only printed.
            connection.unbind(this.settings.getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
