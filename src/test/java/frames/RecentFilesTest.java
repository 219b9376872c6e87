package frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import com.selvinex.access.service.MediaMonitorServicesTest.MediaStoreProvider;
import com.selvinex.filemanager.MainActivity;
import com.selvinex.filemanager.module.activity.XfAudioPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class RecentFilesTest {

    private static void index(MediaStoreProvider media, File file, long modified, int type) throws IOException {
        assertTrue(file.createNewFile());
        ContentValues row = new ContentValues();
        row.put("_data", file.getPath());
        row.put("date_modified", modified);
        row.put("media_type", type);
        media.insert(MediaStore.Files.getContentUri("external"), row);
    }

    /** The recent page after its load, with its list laid out. */
    private static RecentFilesFragment recentPage() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.openPath("log://", false);
        RecentFilesFragment page = (RecentFilesFragment) activity.getCurrentFragment();
        for (int i = 0; i < 100 && page.getItemCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        page.recyclerView.measure(1080, 1920);
        page.recyclerView.layout(0, 0, 1080, 1920);
        return page;
    }

    @Test
    public void recentPageListsTheDevicesChangedMediaNewestFirst() throws Exception {
        MediaStoreProvider media = Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        File root = Environment.getExternalStorageDirectory();
        index(media, new File(root, "old.jpg"), 1_000L, 1);
        index(media, new File(root, "new.mp3"), 2_000L, 2);
        index(media, new File(root, "notes.dat"), 3_000L, 0);

        RecentFilesFragment page = recentPage();
        assertEquals("log://", page.getRootPath());
        assertEquals(2, page.getItemCount());
        TextView first = page.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(android.R.id.text1);
        assertEquals("new.mp3", first.getText().toString());
    }

    @Test
    public void aTappedRecentFileOpensInItsViewer() throws Exception {
        MediaStoreProvider media = Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        File song = new File(Environment.getExternalStorageDirectory(), "song.mp3");
        index(media, song, 2_000L, 2);

        RecentFilesFragment page = recentPage();
        page.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(page.getActivity()).getNextStartedActivity();
        assertEquals(XfAudioPlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(Uri.fromFile(song), intent.getData());
    }
}
