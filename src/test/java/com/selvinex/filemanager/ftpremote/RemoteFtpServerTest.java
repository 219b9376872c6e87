package com.selvinex.filemanager.ftpremote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.selvinex.filemanager.module.activity.XfDialogActivity;

import frames.FtpServerManager;
import frames.ServerPreferences;
import frames.ServerStatus;

import java.io.File;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class RemoteFtpServerTest {

    @After
    public void stop() throws Exception {
        if (ServerStatus.instance != null) {
            ServerStatus.instance.serverSocket.close();
            ServerStatus.instance = null;
        }
        ServerStatus.running = false;
        FtpServerManager.getInstance().unbind(RuntimeEnvironment.getApplication());
    }

    private static String fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Saves a free port, the shared folder and alice's login as the FTP settings; gives the port. */
    private static int saveSettings(File root) throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        ServerPreferences.getInstance().setFtpPort(port);
        ServerPreferences.getInstance().setFtpRootPath(root.getPath());
        ServerPreferences.getInstance().setFtpCredentials("alice", "secret");
        return port;
    }

    @Test
    public void ftpScreenStartsServerThatAClientLogsInto() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File root = new File(app.getFilesDir(), "ftp-share");
        root.mkdirs();
        Files.write(new File(root, "note.txt").toPath(), "hello ftp".getBytes(StandardCharsets.UTF_8));
        int port = saveSettings(root);
        RemoteFtpService service = Robolectric.buildService(RemoteFtpService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, RemoteFtpService.class), service.onBind(new Intent()));

        Robolectric.buildActivity(RemoteFtpActivity.class, new Intent(app, RemoteFtpActivity.class)).setup();
        ShadowLooper.idleMainLooper();

        assertEquals(RemoteFtpService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        String base = "ftp://alice:secret@127.0.0.1:" + port + "/";
        assertTrue(fetch(base).contains("note.txt"));
        assertEquals("hello ftp", fetch(base + "note.txt"));
    }

    @Test
    public void notificationsStopActionEndsServerAndRemovesNotification() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File root = new File(app.getFilesDir(), "ftp-stop");
        root.mkdirs();
        int port = saveSettings(root);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network wifi = connectivity.getActiveNetwork();
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN);
        shadowOf(connectivity).setNetworkCapabilities(wifi, capabilities);
        LinkProperties link = new LinkProperties();
        link.addLinkAddress(new LinkAddress("192.0.2.10/24"));
        shadowOf(connectivity).setLinkProperties(wifi, link);
        RemoteFtpService service = Robolectric.buildService(RemoteFtpService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, RemoteFtpService.class), service.onBind(new Intent()));
        Robolectric.buildActivity(RemoteFtpActivity.class, new Intent(app, RemoteFtpActivity.class)).setup();
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(wifi);
        }
        ShadowLooper.idleMainLooper();

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(notifications).getNotification(37220078);
        assertTrue(shadowOf(shown).getContentText().toString().contains("ftp://192.0.2.10:" + port + "/"));
        Intent tapped = shadowOf(shown.contentIntent).getSavedIntent();
        XfDialogActivity ask = Robolectric.buildActivity(XfDialogActivity.class, tapped).setup().get();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).performClick();
        Robolectric.buildActivity(RemoteFtpActivity.class, shadowOf(ask).getNextStartedActivity()).setup();
        ShadowLooper.idleMainLooper();

        assertNull(shadowOf(notifications).getNotification(37220078));
        assertNull(ServerStatus.getInstance());
        assertFalse(ServerStatus.running);
        assertEquals(RemoteFtpService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        try (Socket client = new Socket("127.0.0.1", port)) {
            throw new AssertionError("the server still accepts clients");
        } catch (ConnectException refused) {
            // stopped: the port is closed
        }
    }
}
