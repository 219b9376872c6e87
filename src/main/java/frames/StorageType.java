package frames;

/** Where a path's file is kept: on one of the device's storage volumes (LOCAL), or elsewhere. */
public enum StorageType {
    LOCAL, OTHER;

    public static StorageType of(String path) {
        return FileSelectionUtil.isLocalStorage(path) ? LOCAL : OTHER;
    }
}
