package frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.MainActivity;
import com.selvinex.filemanager.module.activity.XfAnalyzeActivity;
import com.selvinex.filemanager.module.audio.XfAudioPlayerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeCategoriesTest {

    /** A row of the home page: 0 the storage cards, 1 the categories, 2 the tools. */
    private static ViewGroup row(MainActivity activity, int row) {
        RecyclerView list = activity.findViewById(R.id.home_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return (ViewGroup) list.findViewHolderForAdapterPosition(row).itemView;
    }

    /** The tile of that path in a row of tiles. */
    static View tile(MainActivity activity, int row, String path) {
        ViewGroup grid = row(activity, row);
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (path.equals(((RouteRequest) grid.getChildAt(i).getTag()).path)) {
                return grid.getChildAt(i);
            }
        }
        throw new AssertionError(path);
    }

    private static Intent started(MainActivity activity, Class<?> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void theAnalyzeToolOpensTheStorageAnalysis() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup tools = row(activity, 2);
        assertEquals(8, tools.getChildCount());
        assertEquals("tools://", ((RouteRequest) tools.getChildAt(7).getTag()).path);
        tile(activity, 2, "fileanalyze").performClick();
        assertEquals("home_category", started(activity, XfAnalyzeActivity.class).getStringExtra("key_from"));
    }

    @Test
    public void aStorageCardsAnalysisButtonAnalysesItsRoot() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        row(activity, 0).getChildAt(0).findViewById(R.id.analysis).performClick();
        Intent intent = started(activity, XfAnalyzeActivity.class);
        assertEquals(Environment.getExternalStorageDirectory().getPath(), intent.getStringExtra("extra_analysis_path"));
    }

    @Test
    public void aCategorysBadgeShowsOnceCountedAndATapRecordsItsVisit() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeCornerMarkTracker badges = ((HomePageFragment) activity.getCurrentFragment()).adapter.badgeLoader;
        for (int i = 0; i < 250 && badges.loading; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View recent = tile(activity, 1, "log://");
        assertEquals(View.VISIBLE, recent.findViewById(R.id.home_entry_badge).getVisibility());
        recent.performClick();
        assertTrue(activity.getCurrentFragment() instanceof RecentFilesFragment);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).contains("key_home_log_corner_mark_1"));
    }

    /** Back from the recent files and music pages stops them: the home page shows again. */
    @Test
    public void backFromTheRecentFilesAndMusicTilesShowsTheHomePageAgain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity.getApplication()).setComponentNameAndServiceForBindService(new ComponentName(activity, XfAudioPlayerService.class),
                Robolectric.buildService(XfAudioPlayerService.class).create().get().onBind(new Intent()));
        for (String path : new String[] {"log://", "music://"}) {
            tile(activity, 1, path).performClick();
            activity.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.getCurrentFragment() instanceof HomePageFragment);
        }
    }
}
