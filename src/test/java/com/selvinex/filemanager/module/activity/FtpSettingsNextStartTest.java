package com.selvinex.filemanager.module.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.input.DialogInputExtKt;
import com.esuper.file.explorer.R;
import com.google.android.material.textfield.TextInputLayout;
import com.selvinex.filemanager.ftpremote.RemoteFtpActivity;
import com.selvinex.filemanager.ftpremote.RemoteFtpService;

import frames.FtpServerManager;
import frames.ServerPreferences;
import frames.ServerStatus;

import java.io.File;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FtpSettingsNextStartTest {

    @After
    public void stop() throws Exception {
        if (ServerStatus.instance != null) {
            ServerStatus.instance.serverSocket.close();
            ServerStatus.instance = null;
        }
        ServerStatus.running = false;
        ServerStatus.charset = "UTF-8";
        FtpServerManager.getInstance().unbind(RuntimeEnvironment.getApplication());
    }

    private static String fetch(String url, Charset charset) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), charset);
        }
    }

    private static void tapRow(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void enterPort(RecyclerView list, String port) {
        tapRow(list, 0);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        DialogInputExtKt.getInputField(dialog).setText(port);
        DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static int freePort() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    private static void bindService(Application app) {
        RemoteFtpService service = Robolectric.buildService(RemoteFtpService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, RemoteFtpService.class), service.onBind(new Intent()));
    }

    private static XfFtpSettingActivity.FtpSettingsFragment openSettings() {
        XfFtpSettingActivity activity = Robolectric.buildActivity(XfFtpSettingActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return (XfFtpSettingActivity.FtpSettingsFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /** A port entered while the server runs is saved for its next start; the running server keeps its port. */
    @Test
    public void aPortChangedWhileTheServerRunsWaitsForTheNextStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Files.write(new File(app.getFilesDir(), "kept.txt").toPath(), new byte[0]);
        ServerPreferences.getInstance().setFtpRootPath(app.getFilesDir().getPath());
        int running = freePort();
        ServerPreferences.getInstance().setFtpPort(running);
        bindService(app);
        Robolectric.buildActivity(RemoteFtpActivity.class, new Intent(app, RemoteFtpActivity.class)).setup();
        ShadowLooper.idleMainLooper();
        assertTrue(ServerStatus.running);

        XfFtpSettingActivity.FtpSettingsFragment settings = openSettings();
        int next = freePort();
        enterPort(settings.getListView(), String.valueOf(next));
        assertEquals(next, ServerPreferences.getInstance().getFtpPort());
        assertEquals(running, ServerStatus.instance.serverSocket.getLocalPort());
        assertTrue(fetch("ftp://127.0.0.1:" + running + "/", StandardCharsets.UTF_8).contains("kept.txt"));
    }

    @Test
    public void portRootLoginAndCharsetSetOnTheScreenServeTheNextStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File share = new File(app.getFilesDir(), "ftp-new");
        share.mkdirs();
        Files.write(new File(share, "日志.txt").toPath(), "new root".getBytes(StandardCharsets.UTF_8));
        ServerPreferences.getInstance().setFtpRootPath(app.getFilesDir().getPath());
        int oldPort = ServerPreferences.getInstance().getFtpPort();
        int port = freePort();
        bindService(app);
        XfFtpSettingActivity.FtpSettingsFragment settings = openSettings();
        RecyclerView list = settings.getListView();

        enterPort(list, "70000");
        assertEquals(app.getString(R.string.qa), ShadowToast.getTextOfLatestToast());
        assertEquals(oldPort, ServerPreferences.getInstance().getFtpPort());
        enterPort(list, String.valueOf(port));
        assertEquals(String.valueOf(port), settings.portPreference.getSummary().toString());

        tapRow(list, 1);
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView folders = (ListView) shadowOf(chooser).getView();
        int row = 0;
        while (!"ftp-new".equals(folders.getAdapter().getItem(row))) {
            row++;
        }
        folders.performItemClick(null, row, row);
        chooser.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        tapRow(list, 2);
        MaterialDialog login = (MaterialDialog) ShadowDialog.getLatestDialog();
        ((TextInputLayout) login.findViewById(R.id.pincode_username_row)).getEditText().setText("bob");
        ((TextInputLayout) login.findViewById(R.id.code_new_passwd_row)).getEditText().setText("s3cret");
        DialogActionExtKt.getActionButton(login, WhichButton.POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        tapRow(list, 3);
        ShadowAlertDialog charsets = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        int gbk = 0;
        while (!"GBK".equals(charsets.getItems()[gbk].toString())) {
            gbk++;
        }
        charsets.clickOnItem(gbk);
        ShadowLooper.idleMainLooper();

        ServerStatus.charset = "UTF-8"; // as in a new process: the start reads the saved charset
        Robolectric.buildActivity(RemoteFtpActivity.class, new Intent(app, RemoteFtpActivity.class)).setup();
        ShadowLooper.idleMainLooper();
        String base = "ftp://bob:s3cret@127.0.0.1:" + port + "/";
        assertTrue(fetch(base, Charset.forName("GBK")).contains("日志.txt"));
    }
}
