package com.github.lorvono.trash;

/**
 * A junk entry left by an app (its cache or leftover folder), found through the app's trash rules:
 * whether the rules suggest cleaning it (0 does), and whether the user has cleaned it since.
 */
public class AppTrashItem extends TrashItem {
    public long id;
    public int cleanSuggest;
    public boolean cleanedFlag;

    public AppTrashItem() {
    }

    public AppTrashItem(TrashType trashType, String filePath, long size, int fileCount) {
        super(trashType, filePath, size, fileCount);
    }
}
