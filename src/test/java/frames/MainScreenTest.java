package frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.View;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private File root;
    private MainActivity activity;

    @Before
    public void setUp() throws IOException {
        root = Environment.getExternalStorageDirectory();
        File docs = new File(root, "Docs");
        assertTrue(new File(docs, "sub").mkdirs());
        assertTrue(new File(docs, "b.txt").createNewFile());
        assertTrue(new File(docs, ".hidden").createNewFile());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> names(BaseFragment page) {
        List<String> names = new ArrayList<>();
        for (FileNode node : page.items) {
            names.add(node.getName());
        }
        return names;
    }

    @Test
    public void startShowsTheHomePage() {
        HomePageFragment home = (HomePageFragment) activity.getCurrentFragment();
        RecyclerView list = activity.findViewById(R.id.home_list);
        assertEquals("#home_page#", home.getPageTag());
        View card = ((android.view.ViewGroup) row(list, 0)).getChildAt(0);
        assertEquals(root.getName(), ((android.widget.TextView) card.findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void browseIntoAFolderAndBack() {
        ((android.view.ViewGroup) row(activity.findViewById(R.id.home_list), 0)).getChildAt(0).performClick();
        BaseFragment page = (BaseFragment) activity.getCurrentFragment();
        assertEquals(root.getPath(), page.currentPath);
        int docs = names(page).indexOf("Docs");
        row(page.listView, docs).performClick();
        assertEquals(new File(root, "Docs").getPath(), page.currentPath);
        assertEquals(List.of("sub", "b.txt"), names(page));

        activity.onBackPressed();
        assertEquals(root.getPath(), page.currentPath);
        activity.onBackPressed();
        assertTrue(activity.getCurrentFragment() instanceof HomePageFragment);
    }

    @Test
    public void hiddenFilesShowWhenTheSettingSaysSo() {
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("key_show_hidden_files", true).commit();
        activity.openPath(new File(root, "Docs").getPath());
        BaseFragment page = (BaseFragment) activity.getCurrentFragment();
        assertTrue(names(page).contains(".hidden"));
        assertFalse(page.handleBackPress());
    }

    @Test
    public void foldersComeFirstThenFilesByModifiedTime() throws IOException {
        File dir = new File(root, "Sorted");
        File newer = new File(dir, "a.txt");
        File older = new File(dir, "z.txt");
        assertTrue(new File(dir, "m").mkdirs());
        assertTrue(newer.createNewFile() && older.createNewFile());
        assertTrue(newer.setLastModified(2_000_000L) && older.setLastModified(1_000_000L));
        activity.openPath(dir.getPath());
        assertEquals(List.of("m", "z.txt", "a.txt"), names((BaseFragment) activity.getCurrentFragment()));
    }
}
