package com.selvinex.fileprovider.impl.netfs.mega;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.esuper.file.explorer.R;
import com.selvinex.filemanager.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import frames.FileDriver;
import frames.FileService;
import frames.FileDriverFactory;
import frames.FileEntry;
import frames.FileType;
import frames.FileNode;
import frames.MixedHolder;
import frames.ServerPreferences;

@RunWith(RobolectricTestRunner.class)
public class MegaFileSystemTest {
    private static final String USER = "me@example.com";
    private static final String PASS = "secret";

    /**
     * The app's Mega driver adds an account, then works on its drive: folders, upload and download,
     * rename, move, copy, delete, a public link and the free space; signing out drops the session.
     */
    @Test
    public void accountAndDriveRoundTrip() throws Exception {
        FileDriver mega = FileDriverFactory.getDriver("mega://" + USER + "/" + PASS + "/");
        assertFalse(mega.addServer(USER, ""));
        assertTrue(mega.addServer(USER, PASS));
        File sessions = new File(((MegaFileSystem) mega).getHelper().megaCacheDir, "mega_session.cfg");
        assertTrue(sessions.exists());
        assertTrue(mega.listFiles(USER, PASS, "/", null, null).isEmpty());

        assertTrue(mega.createFile(USER, PASS, "/docs", true));
        assertTrue(mega.createFile(USER, PASS, "/other", true));
        byte[] data = "hello mega".getBytes(StandardCharsets.UTF_8);
        try (OutputStream out = mega.openOutputStream(0, USER, PASS, "/docs/a.txt")) {
            out.write(data);
        }
        ByteArrayOutputStream back = new ByteArrayOutputStream();
        try (InputStream in = mega.openInputStream(0, USER, PASS, "/docs/a.txt")) {
            in.transferTo(back);
        }
        assertEquals("hello mega", back.toString("UTF-8"));

        assertTrue(mega.renameFile(USER, PASS, "/docs/a.txt", "/docs/b.txt"));
        assertTrue(mega.moveFile(USER, PASS, "/docs/b.txt", "/other/b.txt"));
        assertTrue(mega.copyFile(USER, PASS, "/other/b.txt", "/docs/b.txt"));
        Map docs = mega.listFiles(USER, PASS, "/docs", null, null);
        assertEquals("[b.txt]", docs.keySet().toString());
        assertTrue(mega.isFolder(USER, PASS, "/other/b.txt"));
        assertFalse(mega.exists(USER, PASS, "/other/b.txt", false));
        assertTrue(mega.checkIsFolder(USER, PASS, "/other"));

        assertTrue(mega.createShare(USER, PASS, "/docs/b.txt").startsWith("https://mega.nz/file/"));
        assertTrue(mega.removeShare(USER, PASS, "/docs/b.txt"));
        assertFalse(mega.removeShare(USER, PASS, "/docs/b.txt"));
        assertEquals((20L << 30) - data.length, mega.getLeftSpaceSize(USER, PASS, "/"));

        mega.rename(USER, PASS);
        assertFalse(mega.exists(USER, PASS, "/docs/b.txt", false));
    }

    /** An upload into a folder that the drive lacks fails, so closing its stream throws. */
    @Test
    public void failedUploadFailsTheStreamClose() throws Exception {
        FileDriver mega = FileDriverFactory.getDriver("mega://" + USER + "/" + PASS + "/");
        assertTrue(mega.addServer(USER, PASS));
        OutputStream out = mega.openOutputStream(0, USER, PASS, "/missing/a.txt");
        out.write("lost".getBytes(StandardCharsets.UTF_8));
        try {
            assertThrows(IOException.class, out::close);
        } finally {
            mega.rename(USER, PASS);
        }
    }

    /**
     * The new-network grid's MEGA item opens the sign-in; its OK signs the account in and saves it
     * with the drives, whose folder the pages list through the driver; then the item refuses a
     * second account.
     */
    @Test
    public void newNetworkGridAddsAMegaAccount() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = ((MaterialDialog) new MixedHolder(main, 6).holder).getView().findViewById(R.id.grid_window_new_network_select);
        int mega = 0;
        while (!"mega".equals(((frames.CloudAccount) grid.getAdapter().getItem(mega)).type)) {
            mega++;
        }
        grid.performItemClick(null, mega, 0);
        MaterialDialog login = (MaterialDialog) ShadowDialog.getLatestDialog();
        ((EditText) login.findViewById(R.id.mega_email)).setText("grid@example.com");
        ((EditText) login.findViewById(R.id.mega_password)).setText(PASS);
        DialogActionExtKt.getActionButton(login, WhichButton.POSITIVE).performClick();
        ArrayList<FileNode> drives = new ArrayList<>();
        for (int i = 0; i < 200 && drives.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            ServerPreferences.getInstance().loadDriveServers(drives);
        }
        assertEquals("mega://grid@example.com/" + PASS + "/", drives.get(0).getPath());
        assertTrue(FileDriverFactory.getDriver("mega").createFile("grid@example.com", PASS, "/docs", true));
        List<FileEntry> listed = FileService.getInstance().listFiles(drives.get(0).getPath(), false);
        assertEquals("mega://grid@example.com/" + PASS + "/docs", listed.get(0).getPath());
        assertEquals(FileType.DIRECTORY, listed.get(0).getFileType());
        grid.performItemClick(null, mega, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main.getString(R.string.xp), ShadowToast.getTextOfLatestToast());
    }
}
