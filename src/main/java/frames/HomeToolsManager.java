/*
 * Keeps static tool lookups and turns the saved home-screen order preference into a list of
 * RouteRequest entries taken from toolsById, keeping the saved order.
 */
package frames;

import android.text.TextUtils;

import com.selvinex.filemanager.App;

import java.util.ArrayList;
import java.util.HashMap;

public final class HomeToolsManager {
    public static final String[] DEFAULT_ORDER;
    public static final HashMap toolsById;
    public static final ArrayList allTools;
    public static final HomeToolsManager INSTANCE;
    public final ArrayList selected;

    public HomeToolsManager() {
        this.selected = new ArrayList();
    }

    // Returns at most 7 tools in the saved order, plus the "all tools" entry when requested.
    public static ArrayList loadHomeTools(boolean includeAllTools) {
        ServerPreferences.getInstance().getClass();
        // A missing preference yields the "unkown" sentinel, which selects DEFAULT_ORDER. An empty
        // stored string gives an empty list, without even the all-tools entry.
        String order = PrefsHelper.getPreferences(App.instance).getString("key_home_func_sort", "unkown");
        String[] ids;
        if (TextUtils.isEmpty(order)) {
            ids = null;
        } else if (TextUtils.equals(order, "unkown")) {
            ids = HomeToolsManager.DEFAULT_ORDER;
        } else {
            ids = order.split(",");
        }
        ArrayList tools = new ArrayList();
        if (ids != null) {
            for (String item : ids) {
                // The cap is checked for each id, so ids missing from toolsById use no slot. For
                // example, with nine known ids only the first seven are kept.
                if (toolsById.containsKey(item) && tools.size() < 7) {
                    tools.add((RouteRequest) toolsById.get(item));
                }
            }
            // Appended after the cap is applied, so the list can hold eight items. If "all_tools"
            // is not in the map, null is appended.
            if (includeAllTools)
                tools.add((RouteRequest) toolsById.get("all_tools"));
        }
        return tools;
    }

    static  {
        DEFAULT_ORDER = new String[]{"analyze", "drive", "recycle", "wlan", "log_view", "pc_lick", "encrpt"};
        toolsById = new HashMap();
        allTools = new ArrayList();
        INSTANCE = new HomeToolsManager();
    }
}
