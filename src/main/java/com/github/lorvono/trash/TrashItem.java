package com.github.lorvono.trash;

import java.io.File;
import java.nio.file.Files;

/**
 * One junk entry found by a scan: a file or folder with its size and file count, the app it
 * belongs to (for app trash) and whether it is selected for cleaning.
 */
public class TrashItem {
    public TrashType trashType;
    public String filePath;
    public boolean isDir;
    public long size;
    public int fileCount;
    public boolean isSelected = true;
    public String itemName;
    public String appName;
    public String pkgName;
    public String alertInfo;

    public TrashItem() {
    }

    public TrashItem(TrashType trashType, String filePath, long size, int fileCount) {
        this.trashType = trashType;
        this.filePath = filePath;
        this.isDir = new File(filePath).isDirectory();
        this.size = size;
        this.fileCount = fileCount;
        this.itemName = new File(filePath).getName();
    }

    /**
     * Deletes the entry from disk; with keepFolder a folder is emptied and kept. Returns true when
     * nothing that was to go is left.
     */
    public boolean clean(boolean keepFolder) {
        File file = new File(filePath);
        boolean gone = keepFolder && file.isDirectory() ? deleteChildren(file) : delete(file);
        if (gone) {
            size = 0L;
            fileCount = 0;
        }
        return gone;
    }

    private static boolean deleteChildren(File folder) {
        boolean all = true;
        File[] children = folder.listFiles();
        if (children != null) {
            for (File child : children) {
                all &= delete(child);
            }
        }
        return all;
    }

    private static boolean delete(File file) {
        if (file.isDirectory() && !Files.isSymbolicLink(file.toPath())) {
            deleteChildren(file);
        }
        return file.delete() || !file.exists();
    }
}
