package frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.recyclerview.widget.RecyclerView;

import com.esuper.file.explorer.R;
import com.github.bravotix.StorageService;
import com.github.lorvono.space.BaseTrashCleanFragment;
import com.github.lorvono.space.TrashCleanActivity;
import com.selvinex.access.service.MediaMonitorServicesTest.MediaStoreProvider;
import com.selvinex.filemanager.MainActivity;
import com.selvinex.filemanager.ftpremote.RemoteFtpService;
import com.selvinex.filemanager.module.activity.SettingActivity;
import com.selvinex.filemanager.module.activity.XfAnalyzeActivity;
import com.selvinex.filemanager.module.activity.XfAudioPlayerActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The main screen's left drawer, opened by the toolbar's navigation button, and the pages its rows open. */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    @After
    public void stopServer() throws Exception {
        if (ServerStatus.instance != null) {
            ServerStatus.instance.serverSocket.close();
            ServerStatus.instance = null;
        }
        ServerStatus.running = false;
        FtpServerManager.getInstance().unbind(RuntimeEnvironment.getApplication());
    }

    /** Runs the screen's frames until done, or for a second: the drawer slides as on a device. */
    private static void frames(MainActivity main, BooleanSupplier done) throws InterruptedException {
        View decor = main.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 20 || (!done.getAsBoolean() && i < 400); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            decor.draw(canvas);
            if (i >= 20) {
                Thread.sleep(20);
            }
        }
    }

    private static View row(ExpandableListView list, String label) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.label);
            if (label.equals(text.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no drawer row " + label);
    }

    /**
     * Opens the drawer with the toolbar's navigation button and taps the row titled label; with
     * a group title, the row under that group, which is expanded first when it is not.
     */
    public static void tap(MainActivity main, int group, int label) throws InterruptedException {
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        frames(main, () -> true);
        assertTrue(main.drawerState.opened);
        ExpandableListView list = main.findViewById(R.id.left_drawer);
        if (group != 0) {
            View groupRow = row(list, main.getString(group));
            if (!list.isGroupExpanded(list.getPositionForView(groupRow))) {
                groupRow.performClick();
                frames(main, () -> true);
            }
        }
        row(list, main.getString(label)).performClick();
        frames(main, () -> true);
    }

    /** The drawer's title of a tool row, by the path it opens. */
    private static int tool(String path) {
        return LeftDrawerAdapter.groupNameIds[Arrays.asList(LeftDrawerAdapter.groupSchemes).indexOf(path)];
    }

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void index(MediaStoreProvider media, File file, long modified, int type) throws Exception {
        assertTrue(file.createNewFile());
        ContentValues row = new ContentValues();
        row.put("_data", file.getPath());
        row.put("date_modified", modified);
        row.put("media_type", type);
        media.insert(MediaStore.Files.getContentUri("external"), row);
    }

    @Test
    public void recentFilesRowListsTheDevicesChangedMediaNewestFirstAndATapOpensOne() throws Exception {
        MediaStoreProvider media = Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        File root = Environment.getExternalStorageDirectory();
        index(media, new File(root, "old.jpg"), 1_000L, 1);
        index(media, new File(root, "new.mp3"), 2_000L, 2);
        index(media, new File(root, "notes.dat"), 3_000L, 0);
        MainActivity main = start();

        tap(main, R.string.ur, tool("log://"));
        RecentFilesFragment page = (RecentFilesFragment) main.getCurrentFragment();
        frames(main, () -> page.getItemCount() > 0);
        assertEquals("log://", page.getRootPath());
        assertEquals(2, page.getItemCount());
        RecyclerView list = page.recyclerView;
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        TextView first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(android.R.id.text1);
        assertEquals("new.mp3", first.getText().toString());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent viewer = shadowOf(main).getNextStartedActivity();
        assertEquals(XfAudioPlayerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(Uri.fromFile(new File(root, "new.mp3")), viewer.getData());
    }

    @Test
    public void analysisRowScansTheStorage() throws Exception {
        Files.write(new File(Environment.getExternalStorageDirectory(), "a.bin").toPath(), new byte[4096]);
        MainActivity main = start();
        tap(main, R.string.ur, tool("fileanalyze"));
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(4150, started.requestCode);
        XfAnalyzeActivity screen = Robolectric.buildActivity(XfAnalyzeActivity.class, started.intent).setup().get();
        frames(main, () -> screen.analysisContainer.getVisibility() == View.VISIBLE);
        screen.resultList.measure(1080, 1920);
        screen.resultList.layout(0, 0, 1080, 1920);
        TextView title = screen.resultList.getChildAt(0).findViewById(R.id.file_card_title);
        assertEquals("1 files, 4.0 KB", title.getText().toString());
    }

    @Test
    public void cleanerRowScansForJunk() throws Exception {
        File tmp = new File(Environment.getExternalStorageDirectory(), "Documents/a.tmp");
        tmp.getParentFile().mkdirs();
        Files.write(tmp.toPath(), new byte[100]);
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("storage");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode("android:manage_external_storage",
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        MainActivity main = start();
        tap(main, R.string.ur, tool("cleaner://"));
        Intent started = shadowOf(main).getNextStartedActivity();
        BaseTrashCleanFragment page = Robolectric.buildActivity(TrashCleanActivity.class, started).setup().get().currentFragment;
        frames(main, () -> page.cleanState == 12);
        assertEquals(100L, page.trashScanner.tracker.getTotalSize(false, false));
    }

    /** Back from the settings (request 4128) where hidden files were turned on, the storage page shows its dot file. */
    @Test
    public void settingsRowShowsTheSettingsAndTheShownPageReloadsOnReturn() throws Exception {
        assertTrue(new File(Environment.getExternalStorageDirectory(), ".hidden").createNewFile());
        MainActivity main = start();
        RecyclerView home = main.findViewById(R.id.home_list);
        home.measure(1080, 1920);
        home.layout(0, 0, 1080, 1920);
        ((ViewGroup) home.findViewHolderForAdapterPosition(0).itemView).getChildAt(0).performClick();
        RecyclerView rows = ((BaseFragment) main.getCurrentFragment()).listView;
        assertFalse(titles(rows).contains(".hidden"));

        tap(main, 0, R.string.drawer_settings);
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(4128, started.requestCode);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, started.intent).setup().get();
        PreferenceFragmentCompat page = (PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentById(android.R.id.content);
        RecyclerView list = page.getListView();
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        int position = ((PreferenceGroup.PreferencePositionCallback) list.getAdapter()).getPreferenceAdapterPosition("key_show_hidden_files");
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        settings.finish();
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        assertTrue(titles(rows).contains(".hidden"));
    }

    /** The titles of the rows that the list shows. */
    private static List<String> titles(RecyclerView list) {
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(android.R.id.text1)).getText().toString());
        }
        return titles;
    }

    /** The network group's remote:// row shows the FTP share page, whose button starts the server. */
    @Test
    public void ftpShareRowShowsThePageWhoseButtonStartsTheServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        ServerPreferences.getInstance().setFtpPort(port);
        ServerPreferences.getInstance().setFtpRootPath(app.getFilesDir().getPath());
        RemoteFtpService service = Robolectric.buildService(RemoteFtpService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, RemoteFtpService.class), service.onBind(new Intent()));
        MainActivity main = start();

        tap(main, R.string.us, LeftDrawerAdapter.itemNameIds[Arrays.asList(LeftDrawerAdapter.groupUrls).indexOf("remote://")]);
        RemoteFtpFragment page = (RemoteFtpFragment) main.getCurrentFragment();
        assertEquals(main.getString(R.string.qb), page.turnOnButton.getText().toString());
        page.turnOnButton.performClick();
        frames(main, () -> ServerStatus.running);
        assertTrue(ServerStatus.running);
        assertEquals(main.getString(R.string.qc), page.turnOnButton.getText().toString());
        try (Socket control = new Socket("127.0.0.1", port)) {
            assertTrue(new BufferedReader(new InputStreamReader(control.getInputStream())).readLine().startsWith("220"));
        }
    }

    /** The storage notification's video and picture tiles: no page of the first commit lists them, so its message shows. */
    @Test
    public void notificationTilesOpenTheVideoAndPicturePaths() {
        Application app = RuntimeEnvironment.getApplication();
        StorageService.start(app);
        StorageService service = Robolectric.buildService(StorageService.class, shadowOf(app).getNextStartedService())
                .create().startCommand(0, 1).get();
        shadowOf(Looper.getMainLooper()).idle();
        View tiles = shadowOf(service).getLastForegroundNotification().bigContentView.apply(app, null);
        tiles.findViewById(R.id.ll_phone_boost_content).performClick();
        Intent video = shadowOf(app).getNextStartedActivity();
        assertEquals("from_video", video.getAction());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, video).setup();
        assertEquals(app.getString(R.string.y_), ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        tiles.findViewById(R.id.ll_cpu_cooling_content).performClick();
        main.newIntent(shadowOf(app).getNextStartedActivity());
        assertEquals(app.getString(R.string.y_), ShadowToast.getTextOfLatestToast());
        assertTrue(main.get().getCurrentFragment() instanceof HomePageFragment);
    }
}
