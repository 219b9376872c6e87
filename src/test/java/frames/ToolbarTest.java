package frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.list.DialogListExtKt;
import com.esuper.file.explorer.R;
import com.selvinex.filemanager.MainActivity;
import com.selvinex.filemanager.history.VisitHistoryActivity;
import com.selvinex.filemanager.module.activity.NewDriveAuthActivity;
import com.selvinex.filemanager.ui.navigation.MultiWindowActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** The main screen's toolbar actions (ToolbarActionListener), reached by clicks on its menu. */
@RunWith(RobolectricTestRunner.class)
public class ToolbarTest {

    private File root;
    private File sorted;
    private MainActivity activity;

    @Before
    public void setUp() throws IOException {
        root = Environment.getExternalStorageDirectory();
        assertTrue(new File(root, "Docs/sub").mkdirs());
        // By modified time "z.txt" (older) comes first; by size "a.txt" (smaller) does.
        sorted = new File(root, "Sorted");
        assertTrue(new File(sorted, "m").mkdirs());
        write(new File(sorted, "a.txt"), 1, 2_000_000L);
        write(new File(sorted, "z.txt"), 5, 1_000_000L);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void write(File file, int size, long modified) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        assertTrue(file.setLastModified(modified));
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private Menu menu() {
        shadowOf(Looper.getMainLooper()).idle();
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
    }

    /** Taps the toolbar's item of the action. */
    private void click(int action) {
        Menu menu = menu();
        assertNotNull(menu.findItem(Menu.FIRST + action));
        menu.performIdentifierAction(Menu.FIRST + action, 0);
    }

    /** Taps the storage card, then the folder's row: the folder's page. */
    private BaseFragment openFolder(File folder) {
        ((ViewGroup) row(activity.findViewById(R.id.home_list), 0)).getChildAt(0).performClick();
        BaseFragment page = (BaseFragment) activity.getCurrentFragment();
        row(page.listView, names(page).indexOf(folder.getName())).performClick();
        assertEquals(folder.getPath(), page.currentPath);
        return page;
    }

    private static List<String> names(BaseFragment page) {
        List<String> names = new ArrayList<>();
        for (FileNode node : page.items) {
            names.add(node.getName());
        }
        return names;
    }

    @Test
    public void visitHistoryOpensTheFolderOfAFile() {
        String docs = new File(root, "Docs").getPath();
        FileHistory.record(new File(docs, "b.txt").getPath(), false);
        click(22);
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(4151, request.requestCode);
        VisitHistoryActivity history = Robolectric.buildActivity(VisitHistoryActivity.class, request.intent).setup().get();
        ((ListView) ((ViewGroup) history.findViewById(android.R.id.content)).getChildAt(0)).performItemClick(null, 0, 0);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(history).getResultIntent());
        assertEquals(docs, activity.getCurrentPath());
    }

    @Test
    public void visitHistoryListsTheFoldersTappedInto() {
        BaseFragment page = openFolder(new File(root, "Docs"));
        row(page.listView, names(page).indexOf("sub")).performClick();
        click(22);
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        VisitHistoryActivity history = Robolectric.buildActivity(VisitHistoryActivity.class, request).setup().get();
        ListView list = (ListView) ((ViewGroup) history.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(2, list.getCount());
        assertEquals(new File(root, "Docs/sub").getPath(), list.getItemAtPosition(0));
        assertEquals(new File(root, "Docs").getPath(), list.getItemAtPosition(1));
    }

    @Test
    public void recycleScanDeletesTheUnusedRecycleFolders() throws InterruptedException {
        File recycle = new File(root, ".esself/recycle");
        assertTrue(new File(recycle, "7").mkdirs());
        assertTrue(new File(recycle, "abc").mkdirs());
        openFolder(sorted);
        click(13);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).performClick();
        for (int i = 0; i < 250 && new File(recycle, "7").exists(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertFalse(new File(recycle, "7").exists());
        assertTrue(new File(recycle, "abc").exists());
    }

    /** Taps the toolbar's windows action: the switcher's grid. */
    private RecyclerView windowGrid() {
        click(27);
        Intent started = shadowOf(activity).getNextStartedActivity();
        MultiWindowActivity switcher = Robolectric.buildActivity(MultiWindowActivity.class, started).setup().get();
        return (RecyclerView) ((ViewGroup) switcher.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void windowSwitcherListsTheShownFolderAndShowsIt() {
        openFolder(new File(root, "Docs"));
        RecyclerView grid = windowGrid();
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals("Docs", ((TextView) row(grid, 0)).getText().toString());
        // Back to the storage root, then to the home page: the window keeps the root.
        activity.onBackPressed();
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getCurrentPath());
        row(windowGrid(), 0).performClick();
        assertEquals(root.getPath(), activity.getCurrentPath());
        assertEquals(0, activity.tabManager.getCurrentIndex());
    }

    @Test
    public void titleNamesTheFolderShownAfterEachTapAndBack() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        BaseFragment page = openFolder(new File(root, "Docs"));
        assertEquals("Docs", toolbar.getTitle().toString());
        row(page.listView, 0).performClick();
        assertEquals("sub", toolbar.getTitle().toString());
        activity.onBackPressed();
        assertEquals("Docs", toolbar.getTitle().toString());
        activity.onBackPressed();
        assertEquals(root.getName(), toolbar.getTitle().toString());
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.app_name), toolbar.getTitle().toString());
    }

    @Test
    public void systemAppsActionShowsTheSystemAppsPage() {
        click(26);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getCurrentFragment() instanceof AppCategoryFragment);
        assertEquals("app://system", activity.getCurrentPath());
    }

    @Test
    public void sortDialogChoiceReordersTheFolder() {
        assertNull(menu().findItem(Menu.FIRST + 20));
        BaseFragment page = openFolder(sorted);
        assertEquals(List.of("m", "z.txt", "a.txt"), names(page));
        click(20);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        row(DialogListExtKt.getRecyclerView(dialog), 2).performClick();
        assertEquals(List.of("m", "a.txt", "z.txt"), names(page));
        assertEquals(2, FolderDisplayStore.load(sorted.getPath()).sortMode);
    }

    @Test
    public void aFoldersStoredSortOrdersItsList() {
        // The storage root is sorted otherwise: the folder opened in its page takes its own sort.
        FolderDisplayConfig bySizeDescending = new FolderDisplayConfig();
        bySizeDescending.sortMode = 2;
        bySizeDescending.sortOrder = 1;
        FolderDisplayStore.save(bySizeDescending, root.getPath(), true);
        FolderDisplayConfig bySize = new FolderDisplayConfig();
        bySize.sortMode = 2;
        FolderDisplayStore.save(bySize, sorted.getPath(), true);
        BaseFragment page = openFolder(sorted);
        assertEquals(List.of("m", "a.txt", "z.txt"), names(page));
    }

    /** Taps the path popup (0), then its item of the label. */
    private void choose(int label) {
        click(0);
        Menu popup = ShadowPopupMenu.getLatestPopupMenu().getMenu();
        for (int i = 0; i < popup.size(); i++) {
            MenuItem item = popup.getItem(i);
            if (activity.getString(label).contentEquals(item.getTitle())) {
                popup.performIdentifierAction(item.getItemId(), 0);
            }
        }
    }

    @Test
    public void pathPopupSortsBySizeDescendingAndKeepsIt() throws IOException {
        write(new File(sorted, "b.txt"), 3, 3_000_000L);
        BaseFragment page = openFolder(sorted);
        assertEquals(List.of("m", "z.txt", "a.txt", "b.txt"), names(page));
        choose(R.string.d1);
        assertEquals(List.of("m", "a.txt", "b.txt", "z.txt"), names(page));
        choose(R.string.sort_descending);
        assertEquals(List.of("m", "z.txt", "b.txt", "a.txt"), names(page));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(List.of("m", "z.txt", "b.txt", "a.txt"), names(openFolder(sorted)));
    }

    @Test
    public void newOnTheHomePageStartsTheDriveSignIn() {
        click(21);
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(4147, request.requestCode);
        assertEquals(NewDriveAuthActivity.class.getName(), request.intent.getComponent().getClassName());
    }

    @Test
    public void fullScreenKeepsTheToolbarThatEndsIt() {
        click(10);
        assertTrue(activity.fullScreen);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.toolbar).getVisibility());
        click(10);
        assertFalse(activity.fullScreen);
    }
}
