package com.github.lorvono.trash;

/**
 * The kinds of junk the cleaner scans for. The scanner gives the file kinds (isFileTrashType) to
 * one file task; the others have a task or a group of their own.
 */
public enum TrashType {
    APP_TRASH_FILE,
    UNINSTALLED_APP,
    AD_TRASH_FILE,
    SPECIAL_CLEAN,
    MEMORY,
    RECYCLE_BIN,
    IMAGE_FILE,
    VIDEO_FILE,
    TEMP_FILE,
    LOG_FILE,
    EMPTY_FOLDER,
    APK_FILE,
    THUMBNAIL,
    LARGE_FILE,
    DOWNLOAD_FILE;

    /** True for the kinds found by walking the storage folders. */
    public boolean isFileTrashType() {
        switch (this) {
            case TEMP_FILE:
            case LOG_FILE:
            case EMPTY_FOLDER:
            case APK_FILE:
            case THUMBNAIL:
            case LARGE_FILE:
            case DOWNLOAD_FILE:
                return true;
            default:
                return false;
        }
    }
}
