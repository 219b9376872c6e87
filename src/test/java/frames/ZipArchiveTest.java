package frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.esuper.file.explorer.R;
import com.rennenia.editor.v2.ui.NoteEditorActivity;
import com.selvinex.filemanager.MainActivity;
import com.selvinex.filemanager.module.activity.XfZipInternalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** A ZIP, gzip or RAR file opened from outside reaches the main screen's archive page, which lists and extracts its entries. */
@RunWith(RobolectricTestRunner.class)
public class ZipArchiveTest {

    private MainActivity main;

    private static Intent nextStarted(Activity activity) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("nothing started");
    }

    private static List<String> names(BaseFragment page) {
        List<String> names = new ArrayList<>();
        for (FileNode node : page.items) {
            names.add(node.getName());
        }
        return names;
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void tap(BaseFragment page, String name) {
        row(page.listView, names(page).indexOf(name)).performClick();
    }

    /** The archive opened from outside as the system hands it on: the main screen's archive page. */
    private ArchiveBrowserFragment open(File archive) throws Exception {
        XfZipInternalActivity opener = Robolectric.buildActivity(XfZipInternalActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.fromFile(archive))).setup().get();
        main = Robolectric.buildActivity(MainActivity.class, nextStarted(opener)).setup().get();
        return (ArchiveBrowserFragment) main.getCurrentFragment();
    }

    /** Taps the entry and gives the text of the extracted file that its viewer is sent. */
    private String extract(ArchiveBrowserFragment page, String name) throws Exception {
        tap(page, name);
        Intent viewer = nextStarted(main);
        assertEquals(NoteEditorActivity.class.getName(), viewer.getComponent().getClassName());
        return new String(Files.readAllBytes(new File(viewer.getData().getPath()).toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void zipListsItsFoldersAndExtractsAnEntry() throws Exception {
        File zip = new File(Environment.getExternalStorageDirectory(), "pack.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("notes.txt"));
            out.write("first note".getBytes(StandardCharsets.UTF_8));
            out.putNextEntry(new ZipEntry("docs/readme.txt"));
            out.write("read me".getBytes(StandardCharsets.UTF_8));
        }
        ArchiveBrowserFragment page = open(zip);
        assertEquals(List.of("docs", "notes.txt"), names(page));
        tap(page, "docs");
        assertEquals(List.of("readme.txt"), names(page));
        assertEquals("read me", extract(page, "readme.txt"));
        assertTrue(page.handleBackPress());
        assertEquals(List.of("docs", "notes.txt"), names(page));
    }

    /** A ZIP tapped in a file page reaches the archive page as the provider's Uri, copied into the cache, and its entries extract. */
    @Test
    public void zipTappedInAFilePageExtractsItsEntries() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(new File(root, "bundle.zip")))) {
            out.putNextEntry(new ZipEntry("docs/a.txt"));
            out.write("bundled".getBytes(StandardCharsets.UTF_8));
        }
        MainActivity start = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) row(start.findViewById(R.id.home_list), 0)).getChildAt(0).performClick();
        tap((BaseFragment) start.getCurrentFragment(), "bundle.zip");
        Intent view = shadowOf(start).getNextStartedActivity();
        assertEquals("content", view.getData().getScheme());
        assertEquals(XfZipInternalActivity.class.getName(), start.getPackageManager().resolveActivity(view, 0).activityInfo.name);
        XfZipInternalActivity opener = Robolectric.buildActivity(XfZipInternalActivity.class, view).setup().get();
        main = Robolectric.buildActivity(MainActivity.class, nextStarted(opener)).setup().get();
        ArchiveBrowserFragment page = (ArchiveBrowserFragment) main.getCurrentFragment();
        tap(page, "docs");
        assertEquals("bundled", extract(page, "a.txt"));
    }

    @Test
    public void gzipShowsAndExtractsTheFileItHolds() throws Exception {
        File gz = new File(Environment.getExternalStorageDirectory(), "log.txt.gz");
        try (GZIPOutputStream out = new GZIPOutputStream(new FileOutputStream(gz))) {
            out.write("packed line".getBytes(StandardCharsets.UTF_8));
        }
        ArchiveBrowserFragment page = open(gz);
        assertEquals(List.of("log.txt"), names(page));
        assertEquals("packed line", extract(page, "log.txt"));
    }

    /** One block of a RAR 4 archive: its header's CRC, type, flags and size, then the body. */
    private static void block(ByteBuffer rar, int type, int flags, byte[] body) {
        ByteBuffer header = ByteBuffer.allocate(5 + body.length).order(ByteOrder.LITTLE_ENDIAN);
        header.put((byte) type).putShort((short) flags).putShort((short) (7 + body.length)).put(body);
        CRC32 crc = new CRC32();
        crc.update(header.array());
        rar.putShort((short) crc.getValue()).put(header.array());
    }

    @Test
    public void rarShowsAndExtractsTheFileItStores() throws Exception {
        byte[] name = "song.txt".getBytes(StandardCharsets.UTF_8);
        byte[] data = "la la la".getBytes(StandardCharsets.UTF_8);
        CRC32 crc = new CRC32();
        crc.update(data);
        ByteBuffer file = ByteBuffer.allocate(25 + name.length).order(ByteOrder.LITTLE_ENDIAN);
        file.putInt(data.length).putInt(data.length).put((byte) 0).putInt((int) crc.getValue()).putInt(0)
                .put((byte) 20).put((byte) 0x30).putShort((short) name.length).putInt(0x20).put(name);
        ByteBuffer rar = ByteBuffer.allocate(7 + 13 + 7 + file.capacity() + data.length + 7).order(ByteOrder.LITTLE_ENDIAN);
        rar.put(new byte[]{0x52, 0x61, 0x72, 0x21, 0x1a, 0x07, 0x00});
        block(rar, 0x73, 0, new byte[6]);
        block(rar, 0x74, 0x8000, file.array());
        rar.put(data);
        block(rar, 0x7b, 0x4000, new byte[0]);
        File archive = new File(Environment.getExternalStorageDirectory(), "songs.rar");
        Files.write(archive.toPath(), rar.array());

        ArchiveBrowserFragment page = open(archive);
        assertEquals(List.of("song.txt"), names(page));
        assertEquals("la la la", extract(page, "song.txt"));
    }
}
