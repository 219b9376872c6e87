/*
 * Builds the tool entries offered on screen and keeps them in static state. resetTools fills
 * toolMap with RouteRequest entries keyed by tool name and rebuilds two fixed, titled groups from
 * it. The singleton reads the user's saved key order from ServerPreferences to produce the leading
 * group. setSupportedTools saves a new order and notifies the registered listeners. resetTools
 * must run before getTools or getToolGroups, or they find an empty map.
 */
package frames;

import android.util.Pair;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.App;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 工具管理
 */
public class ToolManager {

    /**--------------------------------------------------------------------------------
     * 工具键列表
     */
    public static String[] supportedTools = {
        "analyze",
        "drive",
        "recycle",
        "wlan",
        "log_view",
        "pc_lick",
        "encrpt" };

    /**
     * This map is static and shared; each resetTools call clears and refills it, so entries from
     * an earlier call are replaced.
     */
    public static Map<String, RouteRequest> toolMap = new HashMap<>();
    
    /**
     * Holds the fixed groups shown after the user's group, each a title string resource paired
     * with its entries.
     */
    private static List<Pair<Integer, List<RouteRequest>>> toolGroups = new ArrayList<>();

    private static final ToolManager instance = new ToolManager();

    /**
     * Guarded by its own monitor in the add, remove and notify paths.
     */
    private final List<ToolsChangeListener> listeners = new ArrayList<>();
    
    private ToolManager() {

    }

    public static ToolManager getInstance() {
        return instance;
    }

    public static void resetTools(){
        toolMap.clear();
        
        toolMap.put("log_view", new RouteRequest("log://", ThemeIcons.loggerIcon(), R.string.r1, "log_view", 3));

        toolMap.put("download", new RouteRequest("downloader", ThemeIcons.downloadIcon(), R.string.qy, "download", 3));

        toolMap.put("recycle", new RouteRequest("recycle://", ThemeIcons.recycleBinIcon(), R.string.a6h, "recycle", 3));

        toolMap.put("encrpt", new RouteRequest("encrypt://", ThemeIcons.encryptionIcon(), R.string.oz, "encrpt", 3));

        toolMap.put("analyze", new RouteRequest("fileanalyze", ThemeIcons.storageAnalyzeIcon(), R.string.pk, "analyze", 3));

        toolMap.put("all_tools", new RouteRequest("tools://", ThemeIcons.sdCardIcon(), R.string.dm, "all_tools", 3));

        toolMap.put("drive", new RouteRequest("net://", ThemeIcons.driveIcon(), R.string.lq, "drive", 3));

        toolMap.put("wlan", new RouteRequest("smb://", ThemeIcons.lanIcon(), R.string.vp, "wlan", 3));

        toolMap.put("ftp", new RouteRequest("ftp://", ThemeIcons.ftpIcon(), R.string.vl, "ftp", 3));

        toolMap.put("webdav", new RouteRequest("webdav://", ThemeIcons.webdavIcon(), R.string.vu, "webdav", 3));

        toolMap.put("flashair", new RouteRequest("flashair://", ThemeIcons.flashAirIcon(), R.string.q9, "flashair", 3));

        toolMap.put("bluetooth", new RouteRequest("bt://", ThemeIcons.bluetoothIcon(), R.string.vj, "bluetooth", 3));

        toolMap.put("pc_lick", new RouteRequest("remote://", ThemeIcons.ftpShareIcon(), R.string.ph, "pc_lick", 3));
        
        // Clearing first keeps repeated resetTools calls from appending the same groups again.
        toolGroups.clear();
        initToolGroups();
    }

    private static void initToolGroups() {
        App.getInstance().getResources();
        // The order of these lookups fixes the display order; a key missing from toolMap would
        // leave null in the group.
        List<RouteRequest> il = Arrays.asList(toolMap.get("analyze"),
                toolMap.get("recycle"),
                toolMap.get("log_view"),
                toolMap.get("download"),
                toolMap.get("encrpt"));
        toolGroups.add(Pair.create(R.string.ur, il));

        il = Arrays.asList(toolMap.get("drive"),
                toolMap.get("wlan"),
                toolMap.get("ftp"),
                toolMap.get("webdav"),
                toolMap.get("flashair"),
                toolMap.get("bluetooth"),
                toolMap.get("pc_lick"));
        toolGroups.add(Pair.create(R.string.us, il));
    }
    
    public void addListener(ToolsChangeListener l) {
        synchronized (listeners) {
            // A listener that is already registered is not added twice, so it is notified once per
            // change.
            if (!listeners.contains(l)) {
                listeners.add(l);
            }
        }
    }
    
    public List<Pair<Integer, List<RouteRequest>>> getToolGroups() {
        // A new outer list is built on each call: first a group titled R.string.a_e from the saved
        // order, without the all-tools entry, then the fixed groups. The inner lists and pairs are
        // the same objects held in toolGroups.
        List<Pair<Integer, List<RouteRequest>>> out = new ArrayList<>();
        List<RouteRequest> l = getTools(false);
        out.add(Pair.create(R.string.a_e, l));
        out.addAll(toolGroups);
        return out;
    }

    public String[] getSupportedTools(){
        // Returns the order saved in ServerPreferences, not the static supportedTools array.
        return ServerPreferences.getInstance().getHomeFuncOrder();
    }
    
    public List<RouteRequest> getTools(boolean appendToolsBtn) {
        String[] tools = getSupportedTools();
        List<RouteRequest> ret = new ArrayList<>();
        if (null == tools) {
            return ret;
        }
        for (String key : tools) {
            // Keys unknown to toolMap are skipped, and at most seven entries are taken; for
            // example, ten known saved keys yield only the first seven.
            if (toolMap.containsKey(key) && ret.size() < 7) {
                ret.add(toolMap.get(key));
            }
        }
        if (appendToolsBtn) {
            // The all-tools entry is added after the cap, so the result can hold eight entries.
            ret.add(toolMap.get("all_tools"));
        }
        return ret;
    }
    
    public void removeListener(ToolsChangeListener l) {
        synchronized (listeners) {
            listeners.remove(l);
        }
    }

    public void setSupportedTools(List<String> tools){
        ServerPreferences.getInstance().saveHomeFuncOrder(tools);
        String[] array = null;
        // A null or empty list reaches listeners as a null array, not an empty one.
        if (null != tools && tools.size() > 0) {
            array = new String[tools.size()];
            tools.toArray(array);
        }

        List<ToolsChangeListener> snapshot;
        synchronized (listeners) {
            // Listeners run on a copy taken under the lock, so they can add or remove themselves
            // during onToolsChanged without a ConcurrentModificationException, and the lock is not
            // held while they run.
            snapshot = new ArrayList<>(listeners);
        }
        for (ToolsChangeListener l: snapshot) {
            l.onToolsChanged(array);
        }
    }
    
    public static interface ToolsChangeListener {
        /**
         * Receives the new key order, or null when the saved list was null or empty.
         */
        public void onToolsChanged(String[] tools);
    }
}
