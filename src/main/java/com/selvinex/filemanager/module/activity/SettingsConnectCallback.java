/*
 * Runs when FtpServerManager finishes binding to the FTP service for the settings screen: it reads
 * the service and the server status, then unbinds using the fragment's activity.
 */
package com.selvinex.filemanager.module.activity;

import com.selvinex.filemanager.ftpremote.RemoteFtpService;

import frames.ConnectionListener;
import frames.ServerPreferences;
import frames.FtpServerManager;
import frames.ServerStatus;

public final class SettingsConnectCallback implements ConnectionListener {
    public final XfFtpSettingActivity.FtpSettingsFragment settings;
    public final FtpServerManager connection;

    public SettingsConnectCallback(XfFtpSettingActivity.FtpSettingsFragment settings, FtpServerManager connection) {
        this.settings = settings;
        this.connection = connection;
    }

    @Override // frames.ConnectionListener
    public final void onConnected() {
        FtpServerManager connection = this.connection;
        try {
            RemoteFtpService fs = (RemoteFtpService) connection.service;
            fs.getClass();
            // getInstance can return null when no server instance exists, so the null check has to
            // come before reading running.
            ServerStatus status = ServerStatus.getInstance();
            if (status != null && status.running) {
                ServerPreferences.getInstance().getClass();
                ServerPreferences.getInstance().getFtpPort();
            }
            // A failure above, such as the cast of connection.service, skips this unbind and is
            // only printed.
            connection.unbind(this.settings.getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
