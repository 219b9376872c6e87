/*
 * Keeps app settings and a registry of saved remote servers in Android SharedPreferences: the
 * default file for most flags, "prefs_common" for folders, and named files for SMB, FTP-family and
 * Drive servers, status marks, FTP modes and SFTP keys. Every getter reads its file afresh, so the
 * singleton's only instance state is its listener list. A server entry maps its path, encoded by
 * FileUtils.encryptKey while "key_psd_encode" is set, to a "name~~millis" string. Adding marks the
 * entry in "prefs_server_list_status", and adding, saving or deleting informs each listener and
 * posts URIs through ServerNotifier. migrateAllPrefs encodes stored keys and passwords, and only
 * while encoding is off.
 */
package frames;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.preference.PreferenceManager;

import com.dropbox.core.json.JsonReadException;
import com.dropbox.core.oauth.DbxCredential;
import com.selvinex.filemanager.App;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Singleton reached through getInstance; the private constructor stops callers from building a
 * second instance, and all data lives in SharedPreferences reached through App.getInstance().
 */
public class ServerPreferences {

    /**
     * Handles server preference changes.
     */
    public interface ServerChangeListener {
        /**
         * changeType is 0 when addServer, saveServerValue or removeServerEntry report a change and
         * 1 when deleteServerEntry reports a deletion. isScanned is true from addServer, false
         * from saveServerValue and removeServerEntry, and the status mark read before removal from
         * deleteServerEntry. Calls run on the caller's thread while the listener list is locked.
         */
        void onServerChanged(String path, boolean isScanned, int changeType);
    }

    /**
     * Created lazily by getInstance; null until the first call.
     */
    private static ServerPreferences instance = null;
    public static Boolean flagFalse = false;

    /**
     * Loose key matcher for findPrefValue and removeMatchingPrefs: 0 means a match, and any other
     * result, including every case with a blank side, means no match.
     */
    private static Comparator<String> nameComparator = (src, dst) -> compareByName(src, dst);

    /**
     * Walked only inside synchronized (listeners) blocks, so any change to the list needs the same
     * lock.
     */
    private final ArrayList<ServerChangeListener> listeners = new ArrayList<>();

    private ServerPreferences() {
    }

    /**
     * Records up to three storage paths in slots "vol_storage_0" to "vol_storage_2", skipping
     * items already stored. Example: slots "/a", empty, "/c" and item "/b": slot 1 is the first
     * empty one, no slot equals "/b", so "/b" goes into slot 1.
     */
    public static void addVolumeStorages(List<String> items) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        for (int i = 0; i < items.size(); i++) {
            int dest = 2;
            String item = items.get(i);
            int j;
            for (j = 0; j < 3; j++) {
                String value = pref.getString("vol_storage_" + j, null);
                if (value != null) {
                    if (item.equals(value)) {
                        break;
                    }
                } else if (j < dest) {
                    // Keeps the lowest empty slot. dest starts at 2, so when all three slots hold
                    // other values the new item overwrites slot 2.
                    dest = j;
                }
            }
            // j reaches 3 only when no slot already held this item; a match breaks out early and
            // nothing is written.
            if (j == 3) {
                SharedPreferences.Editor editor = pref.edit();
                editor.putString("vol_storage_" + dest, item);
                editor.apply();
            }
        }
    }

    /**
     * Cleared after the extension list is first seeded, so loadDocExtensions does not seed it
     * again even if the user later empties the list.
     */
    private static void resetDocExtListFlag() {
        SharedPreferences nPrefs = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        SharedPreferences.Editor editor = nPrefs.edit();
        editor.putBoolean("key_is_doc_ext_list", false);
        editor.apply();
    }

    /**
     * True until resetDocExtListFlag has run, because true is the default for a missing key.
     */
    private static boolean needsDocExtListInit() {
        SharedPreferences nPrefs = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        return nPrefs.getBoolean("key_is_doc_ext_list", true);
    }

    /**
     * Compares the normalized paths by FileUtils.getSortKey. If either side is blank after
     * normalizing, the result is -1 whatever the argument order, so a blank key never counts as
     * equal.
     */
    private static int compareByName(String src, String dst) {
        String source = FileUtils.normalizePath(src);
        String target = FileUtils.normalizePath(dst);
        if (NumberParser.isNotBlank(source) && NumberParser.isNotBlank(target)) {
            return FileUtils.getSortKey(source).compareTo(FileUtils.getSortKey(target));
        }
        return -1;
    }

    /**
     * Double-checked creation: the unlocked first test skips the lock once the instance exists,
     * and the second test inside the lock stops two threads that both saw null from each building
     * one.
     */
    public static ServerPreferences getInstance() {
        if (instance == null) {
            synchronized (ServerPreferences.class) {
                if (instance == null) {
                    instance = new ServerPreferences();
                }
            }
        }
        return instance;
    }

    /**
     * Called by the preference pages (InitializationFragment) when they are created, then
     * refresh. Nothing is cached here: every getter reads its SharedPreferences anew, so there is
     * nothing to load and both return at once.
     */
    public static void initialize() {
    }

    /** See initialize: the stored values are always read afresh. */
    public static void refresh() {
    }

    /**
     * Reads "root_path" from "prefs_common" through getAll; returns null when the file is empty or
     * the key is absent, and getToolFileName then uses its default.
     */
    private String getRootPath() {
        SharedPreferences sp = App.getInstance().getSharedPreferences("prefs_common", Context.MODE_PRIVATE);
        Map<String, ?> priMaps = sp.getAll();
        if (!priMaps.isEmpty()) {
            if (priMaps.containsKey("root_path")) {
                return (String) priMaps.get("root_path");
            }
        }
        return null;
    }

    /**
     * Deletes every key of the file that cmp matches to target, with a blank pref_name selecting
     * the default file. Keys are collected first and removed through one editor afterwards, so the
     * map from getAll is not changed while it is walked. Any exception is printed and swallowed;
     * one thrown before apply removes nothing.
     */
    private void removeMatchingPrefs(String pref_name, String target, Comparator<String> cmp) {
        LinkedList<String> toclear = new LinkedList<>();
        try {
            SharedPreferences sp = null;
            if (NumberParser.isBlank(pref_name)) {
                sp = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
            } else {
                sp = App.getInstance().getSharedPreferences(pref_name, Context.MODE_PRIVATE);
            }
            Map<String, ?> pairs = sp.getAll();
            for (Map.Entry<String, ?> entry : pairs.entrySet()) {
                String key = entry.getKey();
                if (cmp.compare(key, target) == 0) {
                    toclear.add(key);
                }
            }
            SharedPreferences.Editor editor = sp.edit();
            for (String key : toclear) {
                editor.remove(key);
            }
            editor.apply();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Removes from prefName every key that also appears in "prefs_server_list_status" and drops
     * that key from the status file too, so only entries without a status mark survive. Nothing
     * happens when either file is empty. Each removal is applied inside the loop rather than once
     * at the end.
     */
    public void removeScannedEntries(String prefName) {
        SharedPreferences prefs = App.getInstance().getSharedPreferences(prefName, Context.MODE_PRIVATE);
        Map<String, ?> maps = prefs.getAll();
        if (!maps.isEmpty()) {
            SharedPreferences status = App.getInstance().getSharedPreferences("prefs_server_list_status", Context.MODE_PRIVATE);
            Map<String, ?> all = status.getAll();
            if (all.size() == 0) {
                return;
            }
            SharedPreferences.Editor editor = prefs.edit();
            Map<String, ?> pairs = status.getAll();
            SharedPreferences.Editor edit = status.edit();
            for (String key : maps.keySet()) {
                if (pairs.containsKey(key)) {
                    editor.remove(key);
                    editor.apply();
                    edit.remove(key);
                    edit.apply();
                }
            }
        }
    }

    /**
     * Returns the filled slots in slot order, skipping empty ones, so the list holds zero to three
     * paths.
     */
    public static List<String> getVolumeStorages() {
        List<String> result = new ArrayList<>();
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        for (int i = 0; i < 3; i++) {
            String value = pref.getString("vol_storage_" + i, null);
            if (value != null) {
                result.add(value);
            }
        }
        return result;
    }

    // Splits a stored "name~~time" value into its two parts.
    private String[] splitPathAndSize(String value) {
        // Traced cases: "NAS~~1700" gives ["NAS", "1700"]; "~~1700" gives ["", "1700"]; "NAS" with
        // no separator gives ["NAS", ""]; "NAS~~" splits to one part because split drops trailing
        // empty strings, giving ["", "NAS"]; null or blank input is copied into slot 0 with "" in
        // slot 1. Text after a second "~~" is dropped.
        String[] r = new String[2];
        if (!NumberParser.isBlank(value)) {
            if (value.contains("~~")) {
                String[] vr = value.split("~~");
                if (vr.length < 2) {
                    r[0] = "";
                    r[1] = vr[0];
                } else {
                    r[0] = vr[0];
                    r[1] = vr[1];
                }
            } else {
                r[0] = value;
                r[1] = "";
            }
        } else {
            r[0] = value;
            r[1] = "";
        }
        return r;
    }

    /**
     * Moves each key of prefName to FileUtils.encryptKey(key), keeping its value. The value type
     * follows the file name: Boolean for the status and "_ftp_s" files, Integer for "_ftp_t",
     * String for the rest, and a value of another type throws ClassCastException out of this
     * method. Does nothing once "key_psd_encode" is set.
     */
    private void migratePrefsKeys(String prefName) {
        if (isPsdEncoded()) {
            return;
        }
        SharedPreferences sp = App.getInstance().getSharedPreferences(prefName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        Map<String, ?> pairs = sp.getAll();
        if (!pairs.isEmpty()) {
            Set<String> keys = pairs.keySet();
            for (String key : keys) {
                String newkey = FileUtils.encryptKey(key);
                if (prefName.equals("prefs_server_list_status") || prefName.equals("prefs_server_list_ftp_s")) {
                    editor.putBoolean(newkey, (Boolean) pairs.get(key));
                } else if (prefName.equals("prefs_server_list_ftp_t")) {
                    editor.putInt(newkey, (Integer) pairs.get(key));
                } else {
                    editor.putString(newkey, (String) pairs.get(key));
                }
                editor.remove(key);
                editor.apply();
            }
        }
    }

    /**
     * Walks the file (the default file when pref_name is blank) for keys that cmp matches to
     * target and returns the first matching non-blank String value in the map's iteration order.
     * If every match holds a blank string, the last one is returned; with no match, null. A
     * non-String value throws ClassCastException, which is printed, and the match found so far is
     * returned.
     */
    private String findPrefValue(String pref_name, String target, Comparator<String> cmp) {
        String matched = null;
        try {
            SharedPreferences sp = null;
            if (NumberParser.isBlank(pref_name)) {
                sp = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
            } else {
                sp = App.getInstance().getSharedPreferences(pref_name, Context.MODE_PRIVATE);
            }
            Map<String, ?> pairs = sp.getAll();
            for (Map.Entry<String, ?> entry : pairs.entrySet()) {
                String key = entry.getKey();
                if (cmp.compare(key, target) == 0) {
                    matched = (String) pairs.get(key);
                    if (NumberParser.isNotBlank(matched)) {
                        return matched;
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return matched;
    }

    /**
     * Picks the server list file by path type, testing SMB first; WebDAV, SFTP, FTPS and FTP paths
     * all share "prefs_server_list_ftp". Any other path gives null, which callers pass straight to
     * getSharedPreferences.
     */
    private String getServerPrefsFile(String path) {
        String fname = null;
        if (FileUtils.isSmbPath(path)) {
            fname = "prefs_server_list_smb";
        } else if (FileUtils.isWebdavPath(path) || FileUtils.isSftpPath(path)
                || FileUtils.isFtpSecurePath(path) || FileUtils.isFtpPath(path)) {
            fname = "prefs_server_list_ftp";
        } else if (FileUtils.isDrivePath(path)) {
            fname = "prefs_server_list_drive";
        }
        return fname;
    }

    /**
     * Returns def_win until setDefaultStartWin has saved a window.
     */
    public String getStartWindow(String def_win) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        return sp.getString("key_def_start_win", def_win);
    }

    /**
     * Off by default. When set, server keys, SFTP keys and the FTP and network passwords are kept
     * in encoded form, and each lookup encodes its path the same way before comparing.
     */
    public boolean isPsdEncoded() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        return sp.getBoolean("key_psd_encode", false);
    }

    /**
     * Appends the document extensions to holder. The file stores each extension as both key and
     * value. When it is empty and the seed flag is still set, PathTypes.getDocExtensions is split
     * on ";", a leading dot is dropped (".pdf" becomes "pdf"), and each item is added and stored;
     * an empty file after seeding adds nothing.
     */
    public void loadDocExtensions(List<String> holder) {
        SharedPreferences sp = App.getInstance().getSharedPreferences("prefs_doc_ext_list", Context.MODE_PRIVATE);
        Map<String, ?> pairs = sp.getAll();
        if (pairs == null || pairs.isEmpty()) {
            if (needsDocExtListInit()) {
                String[] items = PathTypes.getDocExtensions().split(";");
                SharedPreferences.Editor editor = sp.edit();
                for (int i = 0; i < items.length; i++) {
                    String item = items[i].startsWith(".") ? items[i].substring(1) : items[i];
                    holder.add(item);
                    editor.putString(item, item);
                }
                editor.apply();
                resetDocExtListFlag();
            }
        } else {
            // Keys are the extensions; values are not read here.
            holder.addAll(pairs.keySet());
        }
        // Sorts the caller's whole list, including anything it held before the call.
        Collections.sort(holder);
    }

    public boolean isPlaylistInSdcard() {
        SharedPreferences mSettings = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        return mSettings.getBoolean("key_playlist_in_sdcard", true);
    }

    /** Whether the mount check is offered when the app starts (the mount dialog's "don't ask" clears it). */
    public void setForStart(boolean forStart) {
        PreferenceManager.getDefaultSharedPreferences(App.getInstance()).edit().putBoolean("key_mount_check_for_start", forStart).apply();
    }

    /**
     * Stores the root flag, then announces it through notifyPrefChanged; apply has already updated
     * the in-memory preferences by then, so readers see the new value.
     */
    public void setSuEnabled(boolean enabled) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        SharedPreferences.Editor edit = sp.edit();
        edit.putBoolean("su", enabled);
        edit.apply();
        App.getInstance().notifyPrefChanged("su", enabled);
    }

    /**
     * Resolves the download folder in rising priority: the fixed "/sdcard/Download", then the
     * public Downloads directory when external storage is mounted, then a non-empty
     * "key_download_path" saved in "prefs_common" by setDownloadPath. A missing folder is created,
     * and the path is returned whether or not mkdirs succeeds.
     */
    @SuppressLint("NewApi")
    public String getDownloadPath() {
        String path = "/sdcard/Download";
        try {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                File fpath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                String dpath = fpath.getPath();
                path = dpath;
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        SharedPreferences sp = App.getInstance().getSharedPreferences("prefs_common", Context.MODE_PRIVATE);
        Map<String, ?> priMaps = sp.getAll();
        if (!priMaps.isEmpty()) {
            if (priMaps.containsKey("key_download_path")) {
                String rs = (String) priMaps.get("key_download_path");
                if (!TextUtils.isEmpty(rs)) {
                    path = rs;
                }
            }
        }
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return path;
    }

    public boolean isRealTimeMonitor() {
        return PreferenceManager.getDefaultSharedPreferences(App.getInstance()).getBoolean("key_real_time_monitor", false);
    }

    public void setHideToolbar(boolean hide) {
        SharedPreferences nPrefs = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        SharedPreferences.Editor editor = nPrefs.edit();
        editor.putBoolean("key_enable_hide_toolbar", hide);
        editor.apply();
    }

    public int getFileDialogSort() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        return sp.getInt("key_file_dlg_sort", 0);
    }

    public boolean isRootAutoInstall() {
        return PreferenceManager.getDefaultSharedPreferences(App.getInstance()).getBoolean("key_root_auto_install", false);
    }

    /**
     * Maps the resolved sort setting to a comparator: flag is true when r.flag is 0, and type 0 to
     * 3 selects file, type, size or date comparison. Any other type returns null, which callers
     * have to allow for.
     */
    public BaseComparator buildHandler(PathResolver.Result r) {
        BaseComparator handler = null;
        boolean flag = r.flag == 0 ? true : false;
        switch (r.type) {
            case 0:
                handler = new FileComparator(flag);
                break;
            case 1:
                handler = new TypeComparator(flag);
                break;
            case 2:
                handler = new SizeComparator(flag);
                break;
            case 3:
                handler = new DateComparator(flag);
                break;
        }
        return handler;
    }

    /**
     * Only the key's presence in the status file counts, not its stored Boolean. The path is
     * encoded first when encoding is on, matching the keys addServer writes.
     */
    public boolean isScannedServer(String path) {
        if (path == null) {
            return false;
        }
        String key = isPsdEncoded() ? FileUtils.encryptKey(path) : path;
        SharedPreferences prefs = App.getInstance().getSharedPreferences("prefs_server_list_status", Context.MODE_PRIVATE);
        return prefs.contains(key);
    }

    /**
     * Generic String write to the default file; setBooleanPref does the same for booleans.
     */
    public void setPrefString(String key, String value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * Same mapping as buildHandler, including TypeComparator for type 1; createHandlerForPath
     * differs only there.
     */
    public BaseComparator createHandlerFromPath(String path) {
        return buildHandler(PathResolver.resolve(App.getInstance(), path));
    }

    public boolean isShowDiskUsage() {
        return PreferenceManager.getDefaultSharedPreferences(App.getInstance()).getBoolean("key_show_disk_u", true);
    }

    /**
     * One flag per path, read back by isVirtualShowBks, which defaults to true.
     */
    public void setVirtualShowBookmarks(String path, boolean enabled) {
        SharedPreferences nPrefs = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        SharedPreferences.Editor editor = nPrefs.edit();
        String key = "virtual_showbks_" + (path);
        editor.putBoolean(key, enabled);
        editor.apply();
    }

    public int getFtpCodeByPrefix(String path) {
        if (path == null) {
            return 0;
        }
        try {
            SharedPreferences prefs = App.getInstance().getSharedPreferences("prefs_server_list_ftp_t", Context.MODE_PRIVATE);
            String key = path;
            if (isPsdEncoded()) {
                key = FileUtils.encryptKey(key);
            }
            Map<String, ?> maps = prefs.getAll();
            if (!maps.isEmpty()) {
                Set<String> keys = maps.keySet();
                for (String item : keys) {
                    if (key.startsWith(item)) {
                        Object value = maps.get(item);
                        if (value instanceof Integer) {
                            return (Integer) value;
                        }
                    }
                }
            }
        } catch (Exception ex) {
        }
        return 0;
    }

    public boolean isToolbarShowName() {
        return PreferenceManager.getDefaultSharedPreferences(App.getInstance()).getBoolean("key_toolbar_show_name", true);
    }

    /**
     * Reads the raw stored object so a value of the wrong type does not throw. When the key is
     * missing or not a Boolean, false is written back and returned, so the next call finds a
     * proper Boolean.
     */
    public boolean isShowSelectButton() {
        SharedPreferences nPrefs = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        boolean nvalue = false;
        boolean forced = false;
        try {
            Object obj = nPrefs.getAll().get("key_show_select_btn");
            if (obj instanceof Boolean) {
                nvalue = (Boolean) obj;
            } else {
                forced = true;
            }
        } catch (NullPointerException ex) {
            forced = true;
        }
        if (forced) {
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(App.getInstance()).edit();
            editor.putBoolean("key_show_select_btn", false);
            editor.apply();
        }
        return nvalue;
    }

    public int getFtpCode(String path) {
        String entry = null;
        int ftp_code = 0;
        if (path == null) {
            return 0;
        }
        String ftp_path = null;
        if (isPsdEncoded()) {
            ftp_path = FileUtils.encryptKey(path);
        } else {
            ftp_path = path;
        }
        SharedPreferences prefs = App.getInstance().getSharedPreferences("prefs_server_list_ftp", Context.MODE_PRIVATE);
        Map<String, ?> maps = prefs.getAll();
        for (Map.Entry<String, ?> entry2 : maps.entrySet()) {
            String key = entry2.getKey();
            if (ftp_path.startsWith(key) || key.startsWith(ftp_path)) {
                entry = key;
            }
        }
        if (entry == null) {
            return 0;
        }
        SharedPreferences prefs_t = App.getInstance().getSharedPreferences("prefs_server_list_ftp_t", Context.MODE_PRIVATE);
        Map<String, ?> maps_t = prefs_t.getAll();
        if (!maps_t.isEmpty()) {
            if (maps_t.containsKey(entry)) {
                Object ssl_code = maps_t.get(entry);
                if (ssl_code instanceof Integer) {
                    ftp_code = (Integer) ssl_code;
                }
            }
        }
        return ftp_code;
    }

    public boolean isShowNomedia() {
        return PreferenceManager.getDefaultSharedPreferences(App.getInstance()).getBoolean("key_show_nomedia", false);
    }

    /**
     * Same repair pattern as isShowSelectButton, but the value written back and returned is true.
     */
    public boolean isShowWinButton() {
        SharedPreferences nPrefs = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        boolean nvalue = true;
        boolean forced = false;
        try {
            Object obj = nPrefs.getAll().get("key_show_win_btn");
            if (obj instanceof Boolean) {
                nvalue = (Boolean) obj;
            } else {
                forced = true;
            }
        } catch (NullPointerException ex) {
            forced = true;
        }
        if (forced) {
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(App.getInstance()).edit();
            editor.putBoolean("key_show_win_btn", true);
            editor.apply();
        }
        return nvalue;
    }

    public boolean isHideToolbar() {
        return PreferenceManager.getDefaultSharedPreferences(App.getInstance()).getBoolean("key_enable_hide_toolbar", false);
    }

    /**
     * Turns the FTP-family server list into NamedEntry items. With primary_protocol true it keeps
     * FTP, SFTP and WebDAV entries, tested in that order; with false, explicit and implicit FTPS
     * entries; all others are skipped. Each entry gets the saved name, the save time when it
     * parses, and the "item_is_scanned_server" extra.
     */
    public void loadServerEntries(List<FileNode> holder, boolean primary_protocol) {
        SharedPreferences prefs = App.getInstance().getSharedPreferences("prefs_server_list_ftp", Context.MODE_PRIVATE);
        Map<String, ?> maps = prefs.getAll();
        if (!maps.isEmpty()) {
            Set<String> keys = maps.keySet();
            for (String key : keys) {
                // The value is fetched with the stored key before the key is decoded; the type
                // tests and the NamedEntry then use the decoded path.
                String[] pair = splitPathAndSize(String.valueOf(maps.get(key)));
                key = isPsdEncoded() ? FileUtils.decryptKey(key) : key;
                FileType type = null;
                if (primary_protocol) {
                    if (FileUtils.isFtpPath(key)) {
                        type = FileType.FTP;
                    } else if (FileUtils.isSftpPath(key)) {
                        type = FileType.SFTP;
                    } else if (FileUtils.isWebdavPath(key)) {
                        type = FileType.WEBDAV;
                    } else {
                        continue;
                    }
                } else {
                    if (FileUtils.isFtpsExplicitPath(key)) {
                        type = FileType.FTPS_EXPLICIT;
                    } else if (FileUtils.isFtpsImplicitPath(key)) {
                        type = FileType.FTPS_IMPLICIT;
                    } else {
                        continue;
                    }
                }
                NamedEntry entry = null;
                if (!NumberParser.isBlank(pair[1])) {
                    long mtime = 0;
                    try {
                        mtime = Long.parseLong(pair[1]);
                        entry = new NamedEntry(key, type, pair[0], mtime);
                    } catch (NumberFormatException ex) {
                        ex.printStackTrace();
                        entry = new NamedEntry(key, type, pair[0]);
                    }
                } else {
                    entry = new NamedEntry(key, type, pair[0]);
                }
                // isScannedServer re-encodes the decoded key when encoding is on, the same form
                // addServer uses for status keys.
                if (isScannedServer(key)) {
                    entry.putExtra("item_is_scanned_server", true);
                } else {
                    entry.putExtra("item_is_scanned_server", false);
                }
                holder.add(entry);
            }
        }
    }

    public boolean isSuperUser() {
        return PreferenceManager.getDefaultSharedPreferences(App.getInstance()).getBoolean("su", false);
    }

    /**
     * Saved under the caller's key in the default file; getDropboxCredential parses the string
     * back with DbxCredential.Reader.readFully, so both calls must use the same key.
     */
    public void setDropboxCredential(String key, DbxCredential credential) {
        SharedPreferences mDropboxPref = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        SharedPreferences.Editor e = mDropboxPref.edit();
        e.putString(key, credential.toString());
        e.apply();
    }

    /**
     * FTP, SFTP and WebDAV entries only; loadSecondaryServers supplies the FTPS ones.
     */
    public void loadPrimaryServers(List<FileNode> holder) {
        loadServerEntries(holder, true);
    }

    public void updateServerValue(String path, String value) {
        if (path == null) {
            return;
        }
        String prefsFile = getServerPrefsFile(path);
        SharedPreferences prefs = App.getInstance().getSharedPreferences(prefsFile, Context.MODE_PRIVATE);
        String sp_path = null;
        if (isPsdEncoded()) {
            sp_path = FileUtils.encryptKey(path);
        } else {
            sp_path = path;
        }
        Map<String, ?> maps = prefs.getAll();
        if (maps.isEmpty()) {
            return;
        }
        for (String key : maps.keySet()) {
            if (sp_path.equals(key)) {
                SharedPreferences.Editor editor = prefs.edit();
                // Example: value "Office" saved at 1700000000000 ms is stored as
                // "Office~~1700000000000"; null gives "~~1700000000000".
                editor.putString(key, ((value == null ? "" : value) + "~~" + (new java.util.Date().getTime())));
                editor.apply();
                SharedPreferences sp2 = App.getInstance().getSharedPreferences("prefs_server_list_status", Context.MODE_PRIVATE);
                Map<String, ?> all = sp2.getAll();
                String rs = FileUtils.toStatusKey(key);
                if (all.containsKey(rs)) {
                    SharedPreferences.Editor e = sp2.edit();
                    e.remove(rs);
                    e.commit();
                }
                break;
            }
        }
        String scheme = FileUtils.getSchemeOf(path);
        String uri = null;
        if (FileUtils.isFtpsExplicitPath(path) || FileUtils.isFtpsImplicitPath(path) || FileUtils.isFtpPath(path)
                || FileUtils.isSftpPath(path) || FileUtils.isWebdavPath(path)) {
            uri = "ftp://";
        } else {
            uri = scheme + "://";
        }
        ServerNotifier.getInstance().notifyUri(uri);
        ServerNotifier.getInstance().notifyUri("scannedserver://");
    }

    /**
     * UTF-8 unless setFtpCharset stored another name.
     */
    public String getFtpCharset() {
        return PreferenceManager.getDefaultSharedPreferences(App.getInstance()).getString("key_ftp_svr_charset", "UTF-8");
    }

    public boolean isBtTurnOff() {
        return PreferenceManager.getDefaultSharedPreferences(App.getInstance()).getBoolean("key_bt_turnoff", true);
    }

    /**
     * Decodes only when encoding is on, mirroring setFtpCredentials; null when nothing is stored.
     */
    public String getFtpPassword() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        String psd = sp.getString("key_ftp_svr_psd", null);
        if (psd != null && isPsdEncoded()) {
            return NumberParser.decryptText(psd);
        }
        return psd;
    }

    /**
     * getInt throws ClassCastException when the key holds another type, such as a string, and that
     * case also returns the default port.
     */
    public int getFtpPort() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        int def_port = 7021;
        try {
            return sp.getInt("key_ftp_svr_port", def_port);
        } catch (Exception ex) {
            return def_port;
        }
    }

    /**
     * "/sdcard" until setFtpRootPath saves another root.
     */
    public String getFtpRootPath() {
        SharedPreferences nPrefs = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        return nPrefs.getString("key_ftp_svr_root", "/sdcard");
    }

    public void setBooleanPref(String key, boolean value) {
        SharedPreferences nPrefs = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        SharedPreferences.Editor editor = nPrefs.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public String getFtpUser() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        return sp.getString("key_ftp_svr_user", null);
    }

    /**
     * Writes with apply into whichever file spre is; used by the time-stamp setters.
     */
    public void saveLongPref(SharedPreferences spre, String key, long value) {
        SharedPreferences.Editor editor = spre.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    /**
     * Date format that android.text.format.DateFormat picks for the app context from the user's
     * settings; getLocalDateFormat returns the same.
     */
    public DateFormat getSystemDateFormat() {
        return android.text.format.DateFormat.getDateFormat(App.getInstance());
    }

    /**
     * Clears the flag read by isFirstUnlockPage, which stays true until this runs.
     */
    public void markFirstUnlockDone() {
        SharedPreferences mSettings = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        SharedPreferences.Editor e = mSettings.edit();
        e.putBoolean("key_first_unlock_page", false);
        e.apply();
    }

    /**
     * Returns the time saved by setHomeLogCornerMark for this id, or -1 when none. A value stored
     * as a String is parsed as a fallback, so "1700" gives 1700. If that fails too, the key is
     * removed and the current time saved for the id, but this call still returns -1.
     */
    public long getCornerMarkTime(int id) {
        long num = -1;
        String key = "key_home_log_corner_mark_" + id;
        try {
            num = PreferenceManager.getDefaultSharedPreferences(App.getInstance()).getLong(key, -1);
        } catch (Exception e) {
            try {
                num = Long.parseLong(PreferenceManager.getDefaultSharedPreferences(App.getInstance()).getString(key, "-1"));
            } catch (Exception e1) {
                PreferenceManager.getDefaultSharedPreferences(App.getInstance()).edit().remove(key).apply();
                setHomeLogCornerMark(id);
            }
        }
        return num;
    }

    public void removeServerEntry(String path) {
        if (path == null) {
            return;
        }
        SharedPreferences sp2 = App.getInstance().getSharedPreferences("prefs_server_list_status", Context.MODE_PRIVATE);
        Map<String, ?> all = sp2.getAll();
        String rs = FileUtils.toStatusKey(path);
        if (all.containsKey(rs)) {
            SharedPreferences.Editor e = sp2.edit();
            e.remove(rs);
            e.apply();
        }
        synchronized (listeners) {
            for (ServerChangeListener listener : listeners) {
                listener.onServerChanged(path, false, 0);
            }
        }
        if (FileUtils.splitSegments(path).size() > 2) {
            List<String> sg = FileUtils.splitSegments(path);
            ServerNotifier.getInstance().notifyRemoved(FileUtils.joinSegments(sg, 1));
        } else {
            ServerNotifier.getInstance().notifyRemoved(path);
        }
        ServerNotifier.getInstance().notifyUri("scannedserver://");
    }

    /**
     * Returns the absolute form of the stored "root_path", or of the normalized "/sdcard/" when
     * none is stored, but only when that file exists and is a directory; otherwise "/sdcard/".
     * With BuildFlags.isRootBlocked set, a result of "/" becomes "/sdcard/".
     */
    public String getToolFileName() {
        String def_path = "/sdcard/";
        String def_root_path = FileUtils.normalizeDir(def_path);
        String rootPath = getRootPath();
        rootPath = rootPath == null ? def_root_path : rootPath;
        File file = new File(rootPath);
        String dpath = def_path;
        if (file.exists()) {
            if (file.isDirectory()) {
                dpath = file.getAbsolutePath();
            }
        }
        if (BuildFlags.isRootBlocked) {
            if (dpath.equals("/")) {
                dpath = "/sdcard/";
            }
        }
        return dpath;
    }

    /**
     * Deletes the entry with clean-up on, so its Drive cache and SFTP keys are cleared where
     * deleteServerEntry's rules allow.
     */
    public void removeServer(String path) {
        deleteServerEntry(path, true);
    }

    /**
     * Three cases: nothing saved yields the "unkown" default and so ToolManager.supportedTools; an
     * empty string, which saveHomeFuncOrder writes for a null or empty list, yields null; anything
     * else is split on commas, so "a,b" gives ["a", "b"].
     */
    @Nullable
    public String[] getHomeFuncOrder() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        String order = sp.getString("key_home_func_sort", "unkown");
        if (TextUtils.isEmpty(order)) {
            return null;
        }
        if (TextUtils.equals(order, "unkown")) {
            return ToolManager.supportedTools;
        } else {
            return order.split(",");
        }
    }

    /**
     * Reads the scanned state before removal and passes it to listeners with changeType 1, then
     * removes the (possibly encoded) server key and the device name stored under the raw path. The
     * Drive and SFTP clean-up runs only when should_clearCache is true, and ServerNotifier hears
     * of the change last.
     */
    public void deleteServerEntry(String path, boolean should_clearCache) {
        if (path == null) {
            return;
        }
        boolean isScannedServer = isScannedServer(path);
        synchronized (listeners) {
            for (ServerChangeListener listener : listeners) {
                listener.onServerChanged(path, isScannedServer, 1);
            }
        }
        String prefName = getServerPrefsFile(path);
        SharedPreferences prefs = App.getInstance().getSharedPreferences(prefName, Context.MODE_PRIVATE);
        String sp_path = null;
        if (isPsdEncoded()) {
            sp_path = FileUtils.encryptKey(path);
        } else {
            sp_path = path;
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(sp_path);
        editor.apply();
        removeDeviceName(path);
        if (FileUtils.isDrivePath(path) && should_clearCache) {
            prefs = App.getInstance().getSharedPreferences("prefs_server_list_drive", Context.MODE_PRIVATE);
            String token = FileUtils.getDriveToken(path);
            String account = FileUtils.getDriveAccount(path);
            // A Drive path lacking token or account returns here, so the SFTP check and the
            // notices below are skipped as well.
            if (token == null || account == null) {
                return;
            }
            // The deleted key was removed with apply, which updates the in-memory map at once, so
            // getAll no longer lists it; the cache is kept while another Drive entry has the same
            // account and token.
            Map<String, ?> maps = prefs.getAll();
            boolean accountDeleted = true;
            if (!maps.isEmpty()) {
                for (String key : maps.keySet()) {
                    if (!FileUtils.isDrivePath(key)) {
                        continue;
                    }
                    String key_account = FileUtils.getDriveAccount(key);
                    boolean match = key_account.equals(account);
                    if (match) {
                        String key_token = FileUtils.getDriveToken(key);
                        if (key_token != null && key_token.equals(token)) {
                            accountDeleted = false;
                            break;
                        }
                    }
                }
            }
            if (accountDeleted) {
                CacheCleaner.clearCache(path);
            }
        }
        // SFTP keys and pass phrases are removed only when no remaining key of the server file
        // matches this path through nameComparator with a non-blank value, so an entry still
        // matching by sort key keeps them.
        if (should_clearCache && FileUtils.isSftpPath(sp_path) && NumberParser.isBlank(findPrefValue(prefName, sp_path, nameComparator))) {
            removeMatchingPrefs("prefs_sftp_private", sp_path, nameComparator);
            removeMatchingPrefs("prefs_sftp_private_pass_phrases", sp_path, nameComparator);
        }
        ServerNotifier.getInstance().notifyUpdated(path, FileUtils.joinSegments(FileUtils.splitSegments(path), 0));
        ServerNotifier.getInstance().notifyUpdated(path, "scannedserver://");
    }

    /**
     * Device names are keyed by the raw path without encoding, as in setDeviceName and
     * getDeviceName.
     */
    public void removeDeviceName(String path) {
        SharedPreferences prefs = App.getInstance().getSharedPreferences("prefs_device_name", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(path);
        editor.apply();
    }

    public String getContentChooserPath() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        return preferences.getString("key_l_content_chooser_path", "");
    }

    /**
     * Keys follow name + "_app_uuid", shared with setAppUuid and getAppUuid.
     */
    public void removeAppUuid(String app_name) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        SharedPreferences.Editor e = prefs.edit();
        e.remove(app_name + "_app_uuid");
        e.apply();
    }

    /**
     * Returns null when no string is stored or when it fails to parse as a credential; a parse
     * failure is only printed.
     */
    public DbxCredential getDropboxCredential(String key) {
        SharedPreferences mDropboxPref = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        String rs = mDropboxPref.getString(key, null);
        if (rs == null) {
            return null;
        }
        try {
            return DbxCredential.Reader.readFully(rs);
        } catch (JsonReadException ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Joins the items with commas and drops the trailing one, so ["a", "b"] is saved as "a,b". A
     * null or empty list saves "", which getHomeFuncOrder reads as null rather than as the default
     * order.
     */
    public void saveHomeFuncOrder(List<String> tools) {
        SharedPreferences nPrefs = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        SharedPreferences.Editor editor = nPrefs.edit();
        StringBuilder builder = new StringBuilder();
        if (tools != null && tools.size() > 0) {
            for (String item : tools) {
                builder.append(item);
                builder.append(",");
            }
            builder.deleteCharAt(builder.length() - 1);
        }
        editor.putString("key_home_func_sort", builder.toString()).apply();
    }

    /**
     * Returns -1 until setLogClearTime has saved a time; read through readLongPref, so a string
     * value also works.
     */
    public long getLogClearTime() {
        return getLongPref("key_log_clear_time", -1L);
    }

    public void setApkIconCacheMoved(boolean isMoved) {
        SharedPreferences nPrefs = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        SharedPreferences.Editor editor = nPrefs.edit();
        editor.putBoolean("key_apk_icon_cahce_moved", isMoved);
        editor.apply();
    }

    /**
     * Reads a long that may have been stored as a String: getLong throws ClassCastException for a
     * String value, after which the string is parsed, so "42" gives 42. If both attempts fail,
     * both errors are printed and def_value is returned.
     */
    public long readLongPref(SharedPreferences nPrefs, String key, long def_value) {
        try {
            return nPrefs.getLong(key, def_value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return Long.parseLong(nPrefs.getString(key, String.valueOf(def_value)));
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return def_value;
    }

    /**
     * Saves the list as a JSON array string and sets "_key_hp_added", which stops getDefWinList
     * from inserting "#home_page#" again.
     */
    public void saveDefWinList(List<String> wlist) {
        SharedPreferences nPrefs = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        SharedPreferences.Editor editor = nPrefs.edit();
        JSONArray array = new JSONArray();
        for (int i = 0; i < wlist.size(); i++) {
            array.put(wlist.get(i));
        }
        editor.putString("key_def_win_list", array.toString());
        editor.putBoolean("_key_hp_added", true);
        editor.apply();
    }

    /**
     * Default-file form of readLongPref.
     */
    public long getLongPref(String key, long def_value) {
        return readLongPref(PreferenceManager.getDefaultSharedPreferences(App.getInstance()), key, def_value);
    }

    public void setDefaultStartWin(String windowPath) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString("key_def_start_win", windowPath);
        edit.apply();
    }

    public String getToolFileNamePref() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        return sp.getString("key_tool_file_name", null);
    }

    /**
     * Key is excType + "_" + dirName + "_search_def_index", so each pair keeps its own index.
     */
    public void setSearchDefIndex(String excType, String dirName, int index) {
        SharedPreferences nPrefs = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        SharedPreferences.Editor editor = nPrefs.edit();
        editor.putInt(excType + "_" + dirName + "_search_def_index", index);
        editor.apply();
    }

    /**
     * Lists Drive entries, each typed by FileType.byTypeName of the account part of the decoded
     * key. Unlike the FTP and SMB loaders it sets no scanned extra, and it parses the time with
     * NumberParser.parseLongValue.
     */
    public void loadDriveServers(List<FileNode> holder) {
        SharedPreferences prefs = App.getInstance().getSharedPreferences("prefs_server_list_drive", Context.MODE_PRIVATE);
        Map<String, ?> maps = prefs.getAll();
        if (!maps.isEmpty()) {
            Set<String> keys = maps.keySet();
            for (String key : keys) {
                String[] pair = splitPathAndSize(String.valueOf(maps.get(key)));
                key = isPsdEncoded() ? FileUtils.decryptKey(key) : key;
                String account = FileUtils.getDriveAccount(key);
                // Entries whose account part maps to no FileType are skipped.
                FileType type = FileType.byTypeName(account);
                if (type != null) {
                    if (!NumberParser.isBlank(pair[1])) {
                        long mtime = NumberParser.parseLongValue(pair[1]);
                        holder.add(new NamedEntry(key, type, pair[0], mtime));
                    } else {
                        holder.add(new NamedEntry(key, type, pair[0]));
                    }
                }
            }
        }
    }

    /**
     * A null or empty path is ignored, leaving getDownloadPath on its fallbacks; otherwise the
     * path is saved and announced through notifyPrefChanged.
     */
    public void setDownloadPath(String path) {
        if (path == null || path.length() == 0) {
            return;
        }
        SharedPreferences.Editor sp = App.getInstance().getSharedPreferences("prefs_common", Context.MODE_PRIVATE).edit();
        sp.putString("key_download_path", path);
        sp.apply();
        App.getInstance().notifyPrefChanged("key_download_path", path);
    }

    /**
     * Registers a server. A temporary path only informs listeners and stores nothing. Otherwise
     * the entry is written when no stored key maps through FileUtils.toStatusKey to the path, or
     * when should_overwrite is set: "name~~now" under the (possibly encoded) key, the device name
     * when DeviceNameRules accepts the name, and a true status mark under the same key, before
     * listeners and ServerNotifier are told.
     */
    public void addServer(String path, String name, boolean should_overwrite) {
        if (path == null) {
            return;
        }
        if (FileUtils.isTemporaryPath(path)) {
            synchronized (listeners) {
                for (ServerChangeListener listener : listeners) {
                    listener.onServerChanged(path, true, 0);
                }
            }
            return;
        }
        String prefName = getServerPrefsFile(path);
        SharedPreferences prefs = App.getInstance().getSharedPreferences(prefName, Context.MODE_PRIVATE);
        Map<String, ?> maps = prefs.getAll();
        boolean isExist = false;
        if (!maps.isEmpty()) {
            String anchor = path;
            Set<String> keys = maps.keySet();
            for (String key : keys) {
                if (anchor.equals(FileUtils.toStatusKey(key))) {
                    isExist = true;
                }
            }
        }
        if (!isExist || should_overwrite) {
            SharedPreferences.Editor editor = prefs.edit();
            String key = path;
            if (isPsdEncoded()) {
                key = FileUtils.encryptKey(key);
            }
            // A null name is saved as "", giving a value like "~~1700000000000", which
            // splitPathAndSize reads back as name "" and that time.
            if (name == null) {
                name = "";
            }
            editor.putString(key, name + "~~" + (new java.util.Date().getTime()));
            if (DeviceNameRules.isValid(name)) {
                // The device name uses the raw path, not the encoded key.
                setDeviceName(path, name);
            }
            editor.apply();
            // This mark is what isScannedServer, and through it the server loaders, report as a
            // scanned server.
            SharedPreferences.Editor sEditor = App.getInstance().getSharedPreferences("prefs_server_list_status", Context.MODE_PRIVATE).edit();
            sEditor.putBoolean(key, true);
            sEditor.apply();
            synchronized (listeners) {
                for (ServerChangeListener listener : listeners) {
                    listener.onServerChanged(path, true, 0);
                }
            }
            ServerNotifier.getInstance().notifyUri(FileUtils.getUriOf(path));
            ServerNotifier.getInstance().notifyRemoved(path);
            ServerNotifier.getInstance().notifyUri("scannedserver://");
        }
    }

    /**
     * Decodes only when encoding is on, mirroring setNetPassword; null when nothing is stored.
     */
    public String getNetPassword() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        String psd = sp.getString("key_net_psd", null);
        if (psd != null && isPsdEncoded()) {
            return NumberParser.decryptText(psd);
        }
        return psd;
    }

    /**
     * Saves without dropping the status mark; see saveServerValue.
     */
    public void addServerValue(String path, String value) {
        saveServerValue(path, value, false);
    }

    public void setHomeExpandCleaner(boolean expand) {
        SharedPreferences mSettings = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        SharedPreferences.Editor e = mSettings.edit();
        e.putBoolean("key_home_expand_cleaner", expand);
        e.apply();
    }

    public String getRootMountList() {
        SharedPreferences nPrefs = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        return nPrefs.getString("key_root_mount_list", "");
    }

    public void setHomeExpandFavorite(boolean expand) {
        SharedPreferences mSettings = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        SharedPreferences.Editor e = mSettings.edit();
        e.putBoolean("key_home_expand_favorite", expand);
        e.apply();
    }

    /**
     * Writes "value~~now" under the (possibly encoded) path whether or not the entry existed,
     * unlike updateServerValue. With should_remove, removeServerEntry drops the status mark and
     * sends its own notices, and this returns. Otherwise listeners hear (false, 0), and a path
     * with more than two segments is announced as moved from FileUtils.joinSegments(segments, 1)
     * to the path.
     */
    public void saveServerValue(String path, String value, boolean should_remove) {
        if (path == null) {
            return;
        }
        String prefName = getServerPrefsFile(path);
        SharedPreferences prefs = App.getInstance().getSharedPreferences(prefName, Context.MODE_PRIVATE);
        String ftp_path = null;
        ftp_path = path;
        if (isPsdEncoded()) {
            ftp_path = FileUtils.encryptKey(ftp_path);
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(ftp_path, ((value == null ? "" : value) + "~~" + (new java.util.Date().getTime())));
        editor.apply();
        if (should_remove) {
            removeServerEntry(path);
            return;
        }
        synchronized (listeners) {
            for (ServerChangeListener listener : listeners) {
                listener.onServerChanged(path, false, 0);
            }
        }
        if (FileUtils.splitSegments(path).size() > 2) {
            List<String> sg = FileUtils.splitSegments(path);
            ServerNotifier.getInstance().notifyMoved(FileUtils.joinSegments(sg, 1), path);
        } else {
            ServerNotifier.getInstance().notifyRemoved(path);
        }
        ServerNotifier.getInstance().notifyUri("scannedserver://");
    }

    /**
     * Returns the value of the first stored key the (possibly encoded) path starts with, in map
     * order, through String.valueOf. Failing that, findPrefValue tries a loose sort-key match in
     * the same file; null when nothing matches or on any exception.
     */
    public String getSftpPrivateKey(String path) {
        if (path == null) {
            return null;
        }
        try {
            SharedPreferences prefs = App.getInstance().getSharedPreferences("prefs_sftp_private", Context.MODE_PRIVATE);
            String sftp_path = null;
            sftp_path = path;
            if (isPsdEncoded()) {
                sftp_path = FileUtils.encryptKey(sftp_path);
            }
            Map<String, ?> maps = prefs.getAll();
            if (!maps.isEmpty()) {
                Set<String> keys = maps.keySet();
                for (String item : keys) {
                    if (sftp_path.startsWith(item)) {
                        Object value = maps.get(item);
                        return String.valueOf(value);
                    }
                }
            }
            return findPrefValue("prefs_sftp_private", sftp_path, nameComparator);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Read by isHomeExpandTools, which defaults to true; the cleaner and favorite setters pair
     * with their getters the same way.
     */
    public void setHomeExpandTools(boolean expand) {
        SharedPreferences mSettings = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        SharedPreferences.Editor e = mSettings.edit();
        e.putBoolean("key_home_expand_tools", expand);
        e.apply();
    }

    /**
     * Stored under the raw path without encoding.
     */
    public void setDeviceName(String path, String name) {
        SharedPreferences sp = App.getInstance().getSharedPreferences("prefs_device_name", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(path, name);
        editor.apply();
    }

    /**
     * Finds the private key through the server list: the last key of "prefs_server_list_ftp"
     * related to the path by prefix in either direction is looked up exactly in
     * "prefs_sftp_private", and failing that findPrefValue matches the path loosely. Returns null
     * when the path matches no server entry, even if a key is stored for it.
     */
    public String findSftpKey(String path) {
        if (path == null) {
            return null;
        }
        try {
            String sftp_path = null;
            sftp_path = path;
            if (isPsdEncoded()) {
                sftp_path = FileUtils.encryptKey(sftp_path);
            }
            String entry = null;
            SharedPreferences prefs = App.getInstance().getSharedPreferences("prefs_server_list_ftp", Context.MODE_PRIVATE);
            Map<String, ?> maps = prefs.getAll();
            for (Map.Entry<String, ?> entry2 : maps.entrySet()) {
                String key = entry2.getKey();
                if (sftp_path.startsWith(key) || key.startsWith(sftp_path)) {
                    entry = key;
                }
            }
            if (entry == null) {
                return null;
            }
            prefs = App.getInstance().getSharedPreferences("prefs_sftp_private", Context.MODE_PRIVATE);
            maps = prefs.getAll();
            if (!maps.isEmpty()) {
                if (maps.containsKey(entry)) {
                    Object value = maps.get(entry);
                    return (String) value;
                }
            }
            return findPrefValue("prefs_sftp_private", sftp_path, nameComparator);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Read back by isFtpSecure through a prefix match, so a flag saved for a server root also
     * covers paths below it.
     */
    public void setFtpSecure(String path, boolean is_secure) {
        SharedPreferences prefs = App.getInstance().getSharedPreferences("prefs_server_list_ftp_s", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        String ftps_path = null;
        ftps_path = path;
        if (isPsdEncoded()) {
            ftps_path = FileUtils.encryptKey(path);
        }
        editor.putBoolean(ftps_path, is_secure);
        editor.apply();
    }

    public void setAppUuid(String appName, String value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        SharedPreferences.Editor e = prefs.edit();
        e.putString(appName + "_app_uuid", value);
        e.apply();
    }

    /**
     * Same two-step lookup as findSftpKey, against "prefs_sftp_private_pass_phrases".
     */
    public String getSftpPassPhrase(String path) {
        if (path == null) {
            return null;
        }
        try {
            String sftp_path = null;
            sftp_path = path;
            if (isPsdEncoded()) {
                sftp_path = FileUtils.encryptKey(sftp_path);
            }
            String entry = null;
            SharedPreferences prefs = App.getInstance().getSharedPreferences("prefs_server_list_ftp", Context.MODE_PRIVATE);
            Map<String, ?> maps = prefs.getAll();
            for (Map.Entry<String, ?> entry2 : maps.entrySet()) {
                String key = entry2.getKey();
                if (sftp_path.startsWith(key) || key.startsWith(sftp_path)) {
                    entry = key;
                }
            }
            if (entry == null) {
                return null;
            }
            prefs = App.getInstance().getSharedPreferences("prefs_sftp_private_pass_phrases", Context.MODE_PRIVATE);
            maps = prefs.getAll();
            if (!maps.isEmpty()) {
                if (maps.containsKey(entry)) {
                    Object value = maps.get(entry);
                    return (String) value;
                }
            }
            return findPrefValue("prefs_sftp_private_pass_phrases", sftp_path, nameComparator);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Stored under the (possibly encoded) path. getFtpCode finds it only when this path equals a
     * key of the FTP server list; getFtpCodeByPrefix also finds it for longer paths that start
     * with it.
     */
    public void setFtpCode(String path, int ftp_code) {
        SharedPreferences prefs = App.getInstance().getSharedPreferences("prefs_server_list_ftp_t", Context.MODE_PRIVATE);
        String ftp_path = null;
        ftp_path = path;
        if (isPsdEncoded()) {
            ftp_path = FileUtils.encryptKey(path);
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(ftp_path, ftp_code);
        editor.apply();
    }

    public boolean isFtpAutoExit() {
        SharedPreferences nPrefs = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        return nPrefs.getBoolean("pref_key_ftp_server_auto_exit", false);
    }

    public void setFtpCharset(String value) {
        SharedPreferences nPrefs = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        SharedPreferences.Editor editor = nPrefs.edit();
        editor.putString("key_ftp_svr_charset", value);
        editor.apply();
    }

    public boolean isBackupAppCache() {
        return PreferenceManager.getDefaultSharedPreferences(App.getInstance()).getBoolean("key_backup_app_cache", false);
    }

    /**
     * Null when no name was saved; loadSmbServers adds a non-blank one as the "device_name" extra.
     */
    public String getDeviceName(String path) {
        SharedPreferences sp = App.getInstance().getSharedPreferences("prefs_device_name", Context.MODE_PRIVATE);
        return sp.getString(path, null);
    }

    /**
     * The user is stored as given; the password is encoded only when encoding is on. A null value
     * goes to putString, which the Editor treats as removing the key.
     */
    public void setFtpCredentials(String user, String password) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("key_ftp_svr_user", user);
        String psd = password;
        if (psd != null && isPsdEncoded()) {
            psd = NumberParser.encryptText(psd);
        }
        editor.putString("key_ftp_svr_psd", psd);
        editor.apply();
    }

    /**
     * Default true: a path with no saved flag shows bookmarks.
     */
    public boolean isVirtualShowBks(String path) {
        SharedPreferences nPrefs = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        String key = "virtual_showbks_" + path;
        return nPrefs.getBoolean(key, true);
    }

    /**
     * Returns the part of the stored value before "~~", the saved name, for an exact match of the
     * (possibly encoded) path; null when the path has no entry. A non-String value is printed and
     * skipped.
     */
    public String getServerPath(String path) {
        if (path == null) {
            return null;
        }
        String prefName = getServerPrefsFile(path);
        String sPath = path;
        if (isPsdEncoded()) {
            sPath = FileUtils.encryptKey(path);
        }
        SharedPreferences prefs = App.getInstance().getSharedPreferences(prefName, Context.MODE_PRIVATE);
        Map<String, ?> maps = prefs.getAll();
        if (!maps.isEmpty()) {
            String key1 = sPath;
            Set<String> keys = maps.keySet();
            for (String item : keys) {
                if (key1.equals(item)) {
                    try {
                        key1 = prefs.getString(item, null);
                        String[] pair = splitPathAndSize(key1);
                        key1 = pair[0];
                        return key1;
                    } catch (ClassCastException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return null;
    }

    public void setFtpPort(int port) {
        SharedPreferences nPrefs = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        SharedPreferences.Editor editor = nPrefs.edit();
        editor.putInt("key_ftp_svr_port", port);
        editor.apply();
    }

    public void loadSmbServers(List<FileNode> holder) {
        SharedPreferences prefs = App.getInstance().getSharedPreferences("prefs_server_list_smb", Context.MODE_PRIVATE);
        Map<String, ?> maps = prefs.getAll();
        if (!maps.isEmpty()) {
            Set<String> keys = maps.keySet();
            for (String key : keys) {
                String path = String.valueOf(maps.get(key));
                key = isPsdEncoded() ? FileUtils.decryptKey(key) : key;
                boolean anonymous = false;
                String user = FileUtils.getUserPart(key);
                String password = FileUtils.getPasswordPart(key);
                if ("~ANONYMOUS".equals(user) && "~ANONYMOUS".equals(password)) {
                    key = "smb://" + FileUtils.getHostPart(key) + "/";
                    anonymous = true;
                }
                String[] pair = splitPathAndSize(path);
                if (NumberParser.isBlank(pair[0])) {
                    pair[0] = FileUtils.getHostPart(key);
                }
                NamedEntry entry = null;
                if (!NumberParser.isBlank(pair[1])) {
                    long mtime = Long.parseLong(pair[1]);
                    entry = new NamedEntry(key, FileType.SMB, pair[0], mtime);
                } else {
                    entry = new NamedEntry(key, FileType.SMB, pair[0]);
                }
                if (isScannedServer(key)) {
                    entry.putExtra("item_is_scanned_server", true);
                } else {
                    entry.putExtra("item_is_scanned_server", false);
                }
                entry.putExtra("item_is_anonymous", anonymous);
                String dname = getDeviceName(key);
                if (!NumberParser.isBlank(dname)) {
                    entry.putExtra("device_name", dname);
                }
                holder.add(entry);
            }
        }
    }

    public void setFtpRootPath(String path) {
        SharedPreferences nPrefs = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        SharedPreferences.Editor editor = nPrefs.edit();
        editor.putString("key_ftp_svr_root", path);
        editor.apply();
    }

    /**
     * A null or empty list clears scanned entries from the SMB and FTP lists and then empties the
     * whole status file. Otherwise SMB is cleared for ProtocolType.SMB and the FTP list for any of
     * FTP, SFTP, FTPS or WebDAV, each dropping only the status marks of its own keys. Drive
     * entries are left alone in both cases.
     */
    public void clearServerTypes(ArrayList<ProtocolType> types) {
        if (types == null || types.isEmpty()) {
            removeScannedEntries("prefs_server_list_smb");
            removeScannedEntries("prefs_server_list_ftp");
            SharedPreferences sharedPreferences = App.getInstance().getSharedPreferences("prefs_server_list_status", Context.MODE_PRIVATE);
            sharedPreferences.edit().clear().apply();
        } else {
            if (types.contains(ProtocolType.SMB)) {
                removeScannedEntries("prefs_server_list_smb");
            }
            if (types.contains(ProtocolType.FTP) || types.contains(ProtocolType.SFTP) || types.contains(ProtocolType.FTPS) || types.contains(ProtocolType.WEBDAV)) {
                removeScannedEntries("prefs_server_list_ftp");
            }
        }
    }

    public String getAppUuid(String appName) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        return prefs.getString(appName + "_app_uuid", null);
    }

    /**
     * Saves the current time in milliseconds for this id, read back by getCornerMarkTime.
     */
    public void setHomeLogCornerMark(int id) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        long value = new java.util.Date().getTime();
        String key = "key_home_log_corner_mark_" + id;
        saveLongPref(preferences, key, value);
    }

    public void setContentChooserPath(String path) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("key_l_content_chooser_path", path);
        editor.apply();
    }

    public boolean hasServerPrefix(String path) {
        if (path == null) {
            return false;
        }
        String prefName = getServerPrefsFile(path);
        String stubPath = path;
        if (isPsdEncoded()) {
            stubPath = FileUtils.encryptKey(path);
        }
        SharedPreferences prefs = App.getInstance().getSharedPreferences(prefName, Context.MODE_PRIVATE);
        Map<String, ?> maps = prefs.getAll();
        if (!maps.isEmpty()) {
            Set<String> keys = maps.keySet();
            for (String key : keys) {
                if (stubPath.startsWith(key)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Default is "0031" for every key except "view_local", which defaults to "0000".
     */
    public String getViewSetting(String key) {
        String default_setting = "0031";
        if (key.equals("view_local")) {
            default_setting = "0000";
        }
        SharedPreferences nprefs = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        return nprefs.getString(key, default_setting);
    }

    /**
     * Records the current time in milliseconds, returned later by getLogClearTime.
     */
    public void setLogClearTime() {
        saveLongPref(PreferenceManager.getDefaultSharedPreferences(App.getInstance()), "key_log_clear_time", (new java.util.Date().getTime()));
    }

    /**
     * Tests presence by key only, whatever the value's type.
     */
    public boolean hasPref(String key) {
        return PreferenceManager.getDefaultSharedPreferences(App.getInstance()).getAll().containsKey(key);
    }

    public void loadSecondaryServers(List<FileNode> holder) {
        loadServerEntries(holder, false);
    }

    public void setToolFileName(String path) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString("key_tool_file_name", path);
        edit.apply();
    }

    /**
     * True once setSuEnabled has written the flag, even when it wrote false; isSuperUser reads the
     * value itself.
     */
    public boolean hasSuSetting() {
        return PreferenceManager.getDefaultSharedPreferences(App.getInstance()).contains("su");
    }

    /**
     * Returns true without consulting any stored setting.
     */
    public boolean isSupportedPlatform() {
        return true;
    }

    public void setNetPassword(String password) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        SharedPreferences.Editor editor = sp.edit();
        String psd = password;
        if (psd != null && isPsdEncoded()) {
            psd = NumberParser.encryptText(psd);
        }
        editor.putString("key_net_psd", psd);
        editor.apply();
    }

    public boolean isApkIconCacheMoved() {
        SharedPreferences nPrefs = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        return nPrefs.getBoolean("key_apk_icon_cahce_moved", false);
    }

    /**
     * Written with commit rather than apply, so the flag is on disk before this returns; every
     * encoded lookup reads it.
     */
    public void setPsdEncode(boolean mode) {
        SharedPreferences nPrefs = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        SharedPreferences.Editor editor = nPrefs.edit();
        editor.putBoolean("key_psd_encode", mode);
        editor.commit();
    }

    /**
     * Runs only while encoding is off. Keys of the six server files are moved to encoded form,
     * then the FTP and network passwords are encoded. Because the flag is still off here,
     * getFtpPassword and getNetPassword return the stored text, and setFtpCredentials and
     * setNetPassword store the already encoded text as given.
     */
    public void migrateAllPrefs() {
        if (isPsdEncoded()) {
            return;
        }
        migratePrefsKeys("prefs_server_list_smb");
        migratePrefsKeys("prefs_server_list_status");
        migratePrefsKeys("prefs_server_list_ftp");
        migratePrefsKeys("prefs_server_list_ftp_s");
        migratePrefsKeys("prefs_server_list_ftp_t");
        migratePrefsKeys("prefs_server_list_drive");
        String psd = getFtpPassword();
        String user = getFtpUser();
        if (psd != null) {
            setFtpCredentials(user, NumberParser.encryptText(psd));
        }
        psd = getNetPassword();
        if (psd != null) {
            setNetPassword(NumberParser.encryptText(psd));
        }
    }

    public boolean isVisibleAudio() {
        return PreferenceManager.getDefaultSharedPreferences(App.getInstance()).getBoolean("key_visible_audio", false);
    }

    public void setPlaylistInSdcard(boolean value) {
        SharedPreferences nPrefs = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        SharedPreferences.Editor editor = nPrefs.edit();
        editor.putBoolean("key_playlist_in_sdcard", value);
        editor.apply();
    }

    public boolean isAutoClear() {
        return PreferenceManager.getDefaultSharedPreferences(App.getInstance()).getBoolean("auto_clear", false);
    }

    public void setRootMountList(String path) {
        SharedPreferences nPrefs = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        SharedPreferences.Editor editor = nPrefs.edit();
        editor.putString("key_root_mount_list", path);
        editor.apply();
    }

    public boolean isCloseNoti() {
        return PreferenceManager.getDefaultSharedPreferences(App.getInstance()).getBoolean("key_close_noti", false);
    }

    /**
     * A blank pass phrase removes the entry instead of storing an empty value.
     */
    public void setSftpPassPhrase(String path, String pass_phrase) {
        SharedPreferences prefs = App.getInstance().getSharedPreferences("prefs_sftp_private_pass_phrases", Context.MODE_PRIVATE);
        String sftp_path = null;
        sftp_path = path;
        if (isPsdEncoded()) {
            sftp_path = FileUtils.encryptKey(path);
        }
        SharedPreferences.Editor editor = prefs.edit();
        if (NumberParser.isBlank(pass_phrase)) {
            editor.remove(sftp_path);
        } else {
            editor.putString(sftp_path, pass_phrase);
        }
        editor.apply();
    }

    /**
     * Like createHandlerFromPath, but type 1 builds an ExtensionComparator; a type outside 0 to 3
     * returns null.
     */
    public BaseComparator createHandlerForPath(String path) {
        BaseComparator hdl = null;
        PathResolver.Result result = PathResolver.resolve(App.getInstance(), path);
        boolean flag = result.flag == 0 ? true : false;
        switch (result.type) {
            case 0:
                hdl = new FileComparator(flag);
                break;
            case 1:
                hdl = new ExtensionComparator(flag);
                break;
            case 2:
                hdl = new SizeComparator(flag);
                break;
            case 3:
                hdl = new DateComparator(flag);
                break;
        }
        return hdl;
    }

    public boolean isRemoteSyncEnabled() {
        return PreferenceManager.getDefaultSharedPreferences(App.getInstance()).getBoolean("key_enable_remote_sync", true);
    }

    /**
     * A blank key removes the entry; read back by getSftpPrivateKey and findSftpKey.
     */
    public void setSftpPrivateKey(String path, String key) {
        SharedPreferences prefs = App.getInstance().getSharedPreferences("prefs_sftp_private", Context.MODE_PRIVATE);
        String sftp_path = null;
        sftp_path = path;
        if (isPsdEncoded()) {
            sftp_path = FileUtils.encryptKey(path);
        }
        SharedPreferences.Editor editor = prefs.edit();
        if (NumberParser.isBlank(key)) {
            editor.remove(sftp_path);
        } else {
            editor.putString(sftp_path, key);
        }
        editor.apply();
    }

    public boolean getPrefBoolean(String key, boolean def_value) {
        return PreferenceManager.getDefaultSharedPreferences(App.getInstance()).getBoolean(key, def_value);
    }

    public boolean isHomeExpandCleaner() {
        SharedPreferences mSettings = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        return mSettings.getBoolean("key_home_expand_cleaner", true);
    }

    public void setXlargeLayout(boolean is_fixed) {
        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        SharedPreferences.Editor edit = mPrefs.edit();
        edit.putBoolean("is_xlarge_layout", is_fixed);
        edit.apply();
    }

    /**
     * Returns a non-empty "bt_path" from "prefs_common", else "/sdcard/". A missing folder is
     * created, and if creation fails the result falls back to "/sdcard/".
     */
    public String getBtPath() {
        SharedPreferences sp = App.getInstance().getSharedPreferences("prefs_common", Context.MODE_PRIVATE);
        String path = "/sdcard/";
        Map<String, ?> priMaps = sp.getAll();
        if (!priMaps.isEmpty()) {
            if (priMaps.containsKey("bt_path")) {
                String rs = (String) priMaps.get("bt_path");
                if (!TextUtils.isEmpty(rs)) {
                    path = rs;
                }
            }
        }
        File file = new File(path);
        if (!file.exists()) {
            if (!file.mkdirs()) {
                path = "/sdcard/";
            }
        }
        return path;
    }

    public boolean isHomeExpandFavorite() {
        SharedPreferences mSettings = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        return mSettings.getBoolean("key_home_expand_favorite", true);
    }

    public void setHomeFilterRedPoint(boolean show) {
        SharedPreferences mSettings = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        SharedPreferences.Editor e = mSettings.edit();
        e.putBoolean("key_home_filter_red_point", show);
        e.apply();
    }

    /**
     * Per-key time under "key_clean_time_path_" + key; 0 when never saved.
     */
    public long getCleanTime(String key) {
        String name = "key_clean_time_path_" + key;
        return getLongPref(name, 0L);
    }

    public boolean isHomeExpandTools() {
        SharedPreferences mSettings = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        return mSettings.getBoolean("key_home_expand_tools", true);
    }

    public void setHomeNewDiskRedDot(boolean remove) {
        SharedPreferences mSettings = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        SharedPreferences.Editor e = mSettings.edit();
        e.putBoolean("key_home_new_disk_red_new", remove);
        e.apply();
    }

    public boolean isFirstUnlockPage() {
        SharedPreferences mSettings = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        return mSettings.getBoolean("key_first_unlock_page", true);
    }

    /**
     * Saves the flag, announces it through notifyPrefChanged, then resets
     * "key_show_nomedia_should_open" to false.
     */
    public void setShowNomedia(boolean is_show) {
        SharedPreferences nPrefs = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        SharedPreferences.Editor editor = nPrefs.edit();
        editor.putBoolean("key_show_nomedia", is_show);
        editor.apply();
        App.getInstance().notifyPrefChanged("key_show_nomedia", is_show);
        setShowNomediaShouldOpen(false);
    }

    public DateFormat getLocalDateFormat() {
        return android.text.format.DateFormat.getDateFormat(App.getInstance());
    }

    /**
     * Defaults to true. The first stored key the (possibly encoded) path starts with decides; if
     * its value is not a Boolean the search stops and true is returned.
     */
    public boolean isFtpSecure(String path) {
        String ftps_path = path;
        if (isPsdEncoded()) {
            ftps_path = FileUtils.encryptKey(path);
        }
        if (ftps_path == null) {
            return true;
        }
        SharedPreferences prefs = App.getInstance().getSharedPreferences("prefs_server_list_ftp_s", Context.MODE_PRIVATE);
        Map<String, ?> maps = prefs.getAll();
        if (!maps.isEmpty()) {
            Set<String> keys = maps.keySet();
            for (String item : keys) {
                if (ftps_path.startsWith(item)) {
                    Object value = maps.get(item);
                    if (value instanceof Boolean) {
                        return ((Boolean) value).booleanValue();
                    }
                    break;
                }
            }
        }
        return true;
    }

    public void setShowNomediaShouldOpen(boolean value) {
        SharedPreferences nPrefs = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        SharedPreferences.Editor editor = nPrefs.edit();
        editor.putBoolean("key_show_nomedia_should_open", value);
        editor.apply();
    }

    public ArrayList<String> getDefWinList() {
        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        String rs = mPrefs.getString("key_def_win_list", null);
        ArrayList<String> wlist = new ArrayList<>();
        if (rs != null) {
            boolean hp_added = mPrefs.getBoolean("_key_hp_added", false);
            try {
                JSONArray array = new JSONArray(rs);
                for (int i = 0; i < array.length(); i++) {
                    wlist.add(array.getString(i));
                }
                // The replacement is saved only when the home-page step below saves the list.
                int index = wlist.indexOf("pic://");
                if (index != -1 && !wlist.contains("gallery://local/buckets/")) {
                    wlist.add(index, "gallery://local/buckets/");
                    wlist.remove("pic://");
                }
                // saveDefWinList sets "_key_hp_added", so later calls skip this insert.
                if (!hp_added && !wlist.contains("#home_page#")) {
                    wlist.add(0, "#home_page#");
                    saveDefWinList(wlist);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            wlist.add("#home_page#");
            wlist.add("#home#");
        }
        return wlist;
    }

    public boolean isMultiThreadEnabled() {
        return PreferenceManager.getDefaultSharedPreferences(App.getInstance()).getBoolean("key_enable_multi_thread", false);
    }

    /**
     * Saves the flag and announces it through notifyPrefChanged.
     */
    public void setShowSearchEngine(boolean value) {
        SharedPreferences nPrefs = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        SharedPreferences.Editor editor = nPrefs.edit();
        editor.putBoolean("key_show_search_engine", value);
        editor.apply();
        App.getInstance().notifyPrefChanged("key_show_search_engine", value);
    }
}
