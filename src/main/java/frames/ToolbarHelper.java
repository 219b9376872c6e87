package frames;

import android.content.Context;
import android.view.Menu;

import androidx.appcompat.app.ActionBar;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The main screen's action bar: shows the open directory's name as its title, and offers the
 * toolbar's actions (ToolbarActionListener) that apply to the page shown.
 */
public final class ToolbarHelper {
    /**
     * The title of each action, by its number; 0 for those not offered: 1 (the gallery's view
     * popup), 16 (ends in throw null) and 25 (only turns the busy bar on).
     */
    static final int[] ACTION_TITLES = {R.string.toolbar_path, 0, R.string.toolbar_ftp_settings,
            R.string.toolbar_back, R.string.toolbar_forward, R.string.toolbar_share, R.string.toolbar_lock,
            R.string.toolbar_unlock, R.string.toolbar_share_link, R.string.toolbar_zoom_in,
            R.string.toolbar_full_screen, R.string.toolbar_zoom_out, R.string.toolbar_send_link, R.string.a7,
            R.string.toolbar_analyze, R.string.toolbar_open_in_browser, 0, R.string.y5, R.string.v6,
            R.string.toolbar_recent_sources, R.string.b8, R.string.as, R.string.toolbar_history,
            R.string.toolbar_search, R.string.toolbar_refresh, 0, R.string.toolbar_system_apps, R.string.toolbar_windows};

    public final Context context;
    public final ActionBar actionBar;

    public ToolbarHelper(Context context, ActionBar actionBar) {
        this.context = context;
        this.actionBar = actionBar;
    }

    public void showDirectory(String path) {
        String name = new File(path).getName();
        actionBar.setTitle(name.isEmpty() ? path : name);
    }

    /** Shows the main screen's open folder again, as after a selection ends. */
    public void refresh() {
        if (context instanceof MainActivity) {
            String path = ((MainActivity) context).getCurrentPath();
            if (path != null) {
                showDirectory(path);
            }
        }
    }

    /** Enters or leaves the main screen's selection mode; leaving shows the open folder again. */
    public void setSelectionMode(boolean on) {
        if (context instanceof MainActivity) {
            ((MainActivity) context).selectionMode = on;
        }
        if (!on) {
            refresh();
        }
    }

    /**
     * Fills the menu with the actions whose branch applies to the shown page (by the branch's own
     * type check), each under the id Menu.FIRST + its number.
     */
    public void fillMenu(Menu menu, ToolbarHost host) {
        menu.clear();
        BaseFileFragment page = host.mainActivity.getCurrentFragment();
        List<Integer> actions = new ArrayList<>();
        if (page instanceof VideoWebFragment) {
            actions.addAll(Arrays.asList(3, 4, 5, 8, 9, 11, 12, 15));
        }
        if (page instanceof RecentFilesFragment) {
            actions.addAll(Arrays.asList(17, 18, 19));
        }
        if (page instanceof FeatureListFragment) {
            actions.add(20);
        }
        if (page instanceof FilterHost) {
            actions.add(23);
        }
        // The FTP server's settings, beside its share page.
        if (page instanceof RemoteFtpFragment) {
            actions.add(2);
        }
        actions.addAll(Arrays.asList(0, host.mainActivity.tabManager.pageLocked ? 7 : 6, 10, 13, 14, 21, 22, 24, 26, 27));
        for (int action : actions) {
            menu.add(Menu.NONE, Menu.FIRST + action, action, ACTION_TITLES[action])
                    .setOnMenuItemClickListener(new ToolbarActionListener(host, action));
        }
    }
}
