package frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppCategoryTest {

    private static void install(MainActivity activity, String name, String label, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        info.applicationInfo.sourceDir = "/data/app/" + name + "/base.apk";
        shadowOf(activity.getPackageManager()).installPackage(info);
    }

    private static List<String> names(BaseFragment page) {
        List<String> names = new ArrayList<>();
        for (FileNode node : page.items) {
            names.add(node.getName());
        }
        return names;
    }

    /** Taps the category bar's label, then the category in the popup that it opens. */
    private static void pick(AppCategoryFragment page, int category) {
        page.findView(R.id.app_category_layout).performClick();
        PopupWindow popup = shadowOf(page.requireActivity().getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(category).performClick();
        assertFalse(popup.isShowing());
    }

    @Test
    public void categoriesListUserAppsSystemAppsAndTheApksOnStorage() throws Exception {
        File apk = new File(Environment.getExternalStorageDirectory(), "Download/game.apk");
        assertTrue(apk.getParentFile().mkdirs() && apk.createNewFile());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        install(activity, "com.example.notes", "Notes", 0);
        install(activity, "com.example.dialer", "Dialer", ApplicationInfo.FLAG_SYSTEM);

        HomeCategoriesTest.tile(activity, 1, "app://").performClick();
        AppCategoryFragment page = (AppCategoryFragment) activity.getCurrentFragment();
        assertTrue(names(page).contains("Notes"));
        assertFalse(names(page).contains("Dialer"));

        pick(page, R.id.app_category_system);
        assertTrue(names(page).contains("Dialer"));
        assertFalse(names(page).contains("Notes"));

        pick(page, R.id.app_category_all_apk);
        assertEquals(List.of("game.apk"), names(page));
        assertEquals(activity.getString(R.string.hh), ((TextView) page.findView(R.id.app_category_layout)).getText().toString());
        page.listView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        page.listView.layout(0, 0, 1080, 1920);
        TextView row = page.listView.findViewHolderForAdapterPosition(0).itemView.findViewById(android.R.id.text1);
        assertEquals("game.apk", row.getText().toString());
    }
}
