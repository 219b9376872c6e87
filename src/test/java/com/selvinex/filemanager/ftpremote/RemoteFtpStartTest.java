package com.selvinex.filemanager.ftpremote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import frames.FtpServerManager;
import frames.ServerPreferences;
import frames.ServerStatus;

import java.io.File;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RemoteFtpStartTest {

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

    @Test
    public void ftpScreenStartsServerThatAClientLogsInto() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File root = new File(app.getFilesDir(), "ftp-share");
        root.mkdirs();
        Files.write(new File(root, "note.txt").toPath(), "hello ftp".getBytes(StandardCharsets.UTF_8));
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        ServerPreferences.getInstance().setFtpPort(port);
        ServerPreferences.getInstance().setFtpRootPath(root.getPath());
        ServerPreferences.getInstance().setFtpCredentials("alice", "secret");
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
}
