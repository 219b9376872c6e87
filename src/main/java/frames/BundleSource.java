/*
 * One name for what its callers keep together: the web page share (context, subject and text,
 * prepared into a send intent and sent through the chooser), the shared media lists that the
 * camouflage loader caches with the items queued for removal, the files the last searches found,
 * the trash index's pending paths and stores, a drive share's paths and link, and the fragment
 * that a list holder binds its rows through.
 */
package frames;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class BundleSource {
    public static volatile BundleSource instance;

    /** The services registered in this container, by their ServiceKey. */
    public final java.util.Map<Object, Object> services = new java.util.HashMap<>();

    public final int kind;
    public Context context;
    public String subject;
    public String text;
    public Intent intent;
    public Object fragment;
    public Object activity;
    public Object targetPath;
    public Object sharedPath;
    public Object shareLink;
    public Object refs;
    public Object imageItems = new ArrayList();
    public Object removedImageItems = new ArrayList();
    public Object videoItems = new ArrayList();
    public Object removedVideoItems = new ArrayList();
    public Object otherItems = new ArrayList();
    public Object removedOtherItems = new ArrayList();
    public Object pendingPaths = new HashSet();
    public Object query;
    public Object database;
    public Object backend;
    /** The consent form's executor data (MultiCallbackAdapter.buildResult). */
    public ExecutorData data;

    public BundleSource() {
        this.kind = 0;
    }

    public BundleSource(Object fragment) {
        this.kind = 0;
        this.fragment = fragment;
    }

    public BundleSource(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    public static BundleSource getInstance() {
        if (instance == null) {
            synchronized (BundleSource.class) {
                if (instance == null) {
                    instance = new BundleSource();
                }
            }
        }
        return instance;
    }

    /**
     * The camouflage loader's query for disguised pictures (true) or videos (false): every file of
     * another type, no folders, no hidden entries.
     */
    public static MediaQuery createMediaQuery(boolean image) {
        MediaQuery query = new MediaQuery();
        for (int type : new int[]{1, 2, 3, 4, 5, 6, 7, 100}) {
            if (type != (image ? MediaDatabase.TYPE_IMAGE : MediaDatabase.TYPE_VIDEO)) {
                query.addType(type);
            }
        }
        query.includeFolders = false;
        query.skipHidden = true;
        return query;
    }

    /** Builds the plain text send intent from subject and text. */
    public ExecutorData getData() {
        return data;
    }

    public final void prepare() {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, subject);
        send.putExtra(Intent.EXTRA_TEXT, text);
        this.intent = send;
    }

    /**
     * Kind 14, the home bookmarks' add entry (HomeItemClickListener): asks for a folder and keeps it
     * as a bookmark (BookmarkLoader).
     */
    public final void show() {
        android.widget.EditText input = new android.widget.EditText(context);
        new androidx.appcompat.app.AlertDialog.Builder(context).setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> BookmarkLoader.add(input.getText().toString()))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** Lets the user pick the app that receives the prepared intent. */
    public final void send() {
        Intent chooser = Intent.createChooser(intent, null);
        context.startActivity(chooser);
    }

    /**
     * The trash index's result without the files queued for removal (pendingPaths): each such item
     * leaves the list and takes its count and size with it.
     */
    public ScanResult filter(ScanResult result) {
        HashSet removed = (HashSet) pendingPaths;
        if (removed.isEmpty()) {
            return result;
        }
        ArrayList kept = new ArrayList();
        int count = result.count;
        long size = result.size;
        for (Object item : result.items) {
            if (item instanceof FileItem && removed.contains(((FileItem) item).getFullPath())) {
                count--;
                size -= ((FileItem) item).size;
            } else {
                kept.add(item);
            }
        }
        return new ScanResult(kept, result.folderCount, count, size);
    }

    /**
     * The trash index's files under the folder (query's path table, less the pending removals),
     * grouped by the day they were last changed, the newest day first.
     */
    public FolderSnapshot loadSnapshot(String path) {
        java.util.TreeMap<String, List> groups = new java.util.TreeMap<>(java.util.Collections.reverseOrder());
        MediaStoreQuery index = (MediaStoreQuery) query;
        if (index == null) {
            return new FolderSnapshot(groups, 0, 0L);
        }
        ScanResult found = filter(MediaStoreQuery.query(MediaStoreQuery.createFilter(path), index.pathTable, java.util.Collections.EMPTY_SET));
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ROOT);
        for (Object item : found.items) {
            FileItem file = (FileItem) item;
            String key = day.format(new java.util.Date(file.modifiedTime));
            List group = groups.get(key);
            if (group == null) {
                group = new ArrayList();
                groups.put(key, group);
            }
            group.add(file);
        }
        return new FolderSnapshot(groups, found.count, found.size);
    }

    /** The service registered under key, or null. */
    public Object resolve(Object key) {
        return services.get(key);
    }

    /**
     * The trash index's files under the folder (less the pending removals), grouped by the folder
     * that holds them: each folder is an AppPackageInfo keyed by its path, with its files as items.
     */
    public GroupedDirectoryListing listGroups(String path) {
        java.util.LinkedHashMap<String, AppPackageInfo> byFolder = new java.util.LinkedHashMap<>();
        java.util.LinkedHashMap<AppPackageInfo, List> groups = new java.util.LinkedHashMap<>();
        MediaStoreQuery index = (MediaStoreQuery) query;
        if (index == null) {
            return new GroupedDirectoryListing(groups, 0, 0L);
        }
        ScanResult found = filter(MediaStoreQuery.query(MediaStoreQuery.createFilter(path), index.pathTable, java.util.Collections.EMPTY_SET));
        for (Object item : found.items) {
            FileItem file = (FileItem) item;
            String parent = new java.io.File(file.getFullPath()).getParent();
            AppPackageInfo folder = byFolder.get(parent);
            if (folder == null) {
                folder = new AppPackageInfo();
                folder.path = parent;
                folder.name = parent == null ? null : new java.io.File(parent).getName();
                folder.items = new ArrayList();
                byFolder.put(parent, folder);
                groups.put(folder, folder.items);
            }
            folder.items.add(file);
        }
        return new GroupedDirectoryListing(groups, found.count, found.size);
    }
}
