/*
 * The app's handle on its FTP server: the shared instance binds to the FTP service for the
 * settings and remote screens (service, bound, pendingListener), and configure plus validate start
 * the server (ServerStatus) with the saved port, account and root folder. The same holder also
 * carries the plain fields that dialogs and the trash scan keep in it.
 */
package frames;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.github.lorvono.trash.TrashItem;
import com.github.lorvono.trash.TrashType;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class FtpServerManager {
    private static FtpServerManager instance;

    /** The bound FTP service, or null while unbound. */
    public Object service;
    public boolean bound;
    /** Told once the service is bound, then cleared. */
    public ConnectionListener pendingListener;
    public ServiceConnection connection;
    /** After validate: 1 when the server was started, 2 when one was already running. */
    public Object state;

    public int port;
    public String user;
    public String chRoot;
    public String pass;

    public Object dialog;
    public Object activity;
    public Object context;
    public Object app;
    public Object entry;
    public Object item;
    public boolean hidePermissions;
    public boolean backup;
    public Object passwordInput;
    public Object pathInput;
    public boolean closed;
    public boolean stopped;
    public boolean scanCompleted;

    public static synchronized FtpServerManager getInstance() {
        if (instance == null) {
            instance = new FtpServerManager();
        }
        return instance;
    }

    public void configure(int port, String user, String chRoot, String pass) {
        this.port = port;
        this.user = user;
        this.chRoot = chRoot;
        this.pass = pass;
    }

    /**
     * Starts the server with the configured values unless one is running. Returns 0 when it runs,
     * 1 when the port is out of range or can't be opened, 2 when the root folder is not a
     * readable folder.
     */
    public int validate() {
        if (ServerStatus.running && ServerStatus.getInstance() != null) {
            this.state = 2;
            return 0;
        }
        if (port < 1 || port > 65535) {
            return 1;
        }
        String root = chRoot == null || chRoot.length() == 0 ? "/" : chRoot;
        File folder = new File(root);
        if (!folder.isDirectory() || !folder.canRead()) {
            return 2;
        }
        try {
            new ServerStatus(port, user, pass, root).start();
        } catch (IOException | IllegalArgumentException e) {
            return 1;
        }
        this.state = 1;
        return 0;
    }

    /**
     * Tells the listener once the FTP service is bound: at once when it already is, else after
     * binding (which creates the service when it isn't running).
     */
    public void connect(Context context, ConnectionListener listener) {
        if (bound && service != null) {
            listener.onConnected();
            return;
        }
        pendingListener = listener;
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                service = ((FtpBinder) binder).server;
                bound = true;
                ConnectionListener pending = pendingListener;
                pendingListener = null;
                if (pending != null) {
                    pending.onConnected();
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                service = null;
                bound = false;
            }
        };
        Intent intent = new Intent().setClassName(context, "com.selvinex.filemanager.ftpremote.RemoteFtpService");
        // Bound through the application, so that a screen that finishes at once (RemoteFtpActivity)
        // doesn't end the binding before the listener is told.
        context.getApplicationContext().bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    /** Unbinds from the FTP service, when bound. */
    public void unbind(Context context) {
        if (connection != null) {
            context.getApplicationContext().unbindService(connection);
            connection = null;
        }
        bound = false;
        service = null;
    }

    public void release(Context context) {
        unbind(context);
    }

    /** The trash scan's finds: items by type, and the listed images and videos by type. */
    public final HashMap<TrashType, List<TrashItem>> trashByType = new HashMap<>();
    public final HashMap<TrashType, List<TrashItem>> mediaByType = new HashMap<>();

    public synchronized void addItem(TrashItem item) {
        HashMap<TrashType, List<TrashItem>> map = item.trashType == TrashType.IMAGE_FILE
                || item.trashType == TrashType.VIDEO_FILE ? mediaByType : trashByType;
        List<TrashItem> items = map.get(item.trashType);
        if (items == null) {
            items = new ArrayList<>();
            map.put(item.trashType, items);
        }
        items.add(item);
    }

    /** The found trash that is selected for cleaning. */
    public synchronized ArrayList<TrashItem> getCheckedItems() {
        ArrayList<TrashItem> checked = new ArrayList<>();
        for (List<TrashItem> items : trashByType.values()) {
            for (TrashItem item : items) {
                if (item.isSelected) {
                    checked.add(item);
                }
            }
        }
        return checked;
    }

    public synchronized long getCheckedSize() {
        long total = 0L;
        for (TrashItem item : getCheckedItems()) {
            total += item.size;
        }
        return total;
    }

    /** Drops a cleaned or deleted item, so the totals no longer count it. */
    public synchronized void removeItem(TrashItem item) {
        List<TrashItem> items = (item.trashType == TrashType.IMAGE_FILE
                || item.trashType == TrashType.VIDEO_FILE ? mediaByType : trashByType).get(item.trashType);
        if (items != null) {
            items.remove(item);
        }
    }

    /** Drops every tracked item of the app whose group was cleaned, so the totals no longer count them. */
    public synchronized void onCleaned(String pkgName) {
        for (List<TrashItem> items : trashByType.values()) {
            Iterator<TrashItem> it = items.iterator();
            while (it.hasNext()) {
                if (Objects.equals(it.next().pkgName, pkgName)) {
                    it.remove();
                }
            }
        }
    }

    /**
     * Drops the tracked trash whose files are gone (cleaned or deleted since the scan), and with
     * includeMedia the listed images and videos likewise, so lists and totals match the disk.
     */
    public synchronized void refresh(boolean includeMedia) {
        ArrayList<HashMap<TrashType, List<TrashItem>>> maps = new ArrayList<>();
        maps.add(trashByType);
        if (includeMedia) {
            maps.add(mediaByType);
        }
        for (HashMap<TrashType, List<TrashItem>> map : maps) {
            for (List<TrashItem> items : map.values()) {
                Iterator<TrashItem> it = items.iterator();
                while (it.hasNext()) {
                    String path = it.next().filePath;
                    if (path != null && !new File(path).exists()) {
                        it.remove();
                    }
                }
            }
        }
    }

    /** Marks the scan complete, so a screen shown again later can reuse its finds. */
    public void finishScan(boolean remote) {
        scanCompleted = true;
    }

    /** Bytes of the trash found (remote false) or of the images and videos listed (remote true). */
    public synchronized long getTotalSize(boolean remote, boolean includeHidden) {
        long total = 0L;
        for (List<TrashItem> items : (remote ? mediaByType : trashByType).values()) {
            for (TrashItem item : items) {
                total += item.size;
            }
        }
        return total;
    }
}
