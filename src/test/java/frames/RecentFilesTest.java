package frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvinex.access.service.MediaMonitorServicesTest.MediaStoreProvider;
import com.selvinex.filemanager.MainActivity;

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

    @Test
    public void recentPageListsTheDevicesChangedMediaNewestFirst() throws Exception {
        MediaStoreProvider media = Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        File root = Environment.getExternalStorageDirectory();
        index(media, new File(root, "old.jpg"), 1_000L, 1);
        index(media, new File(root, "new.mp3"), 2_000L, 2);
        index(media, new File(root, "notes.dat"), 3_000L, 0);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.openPath("log://", false);
        RecentFilesFragment page = (RecentFilesFragment) activity.getCurrentFragment();
        for (int i = 0; i < 100 && page.getItemCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("log://", page.getRootPath());
        assertEquals(2, page.getItemCount());
        RecyclerView list = page.recyclerView;
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        TextView first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(android.R.id.text1);
        assertEquals("new.mp3", first.getText().toString());
    }
}
