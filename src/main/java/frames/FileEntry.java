package frames;

/**
 * One entry that a file provider lists: its paths, name, type, size, times, permission flags,
 * selection and sort state, and extras. BasicFileEntry is the common implementation.
 */
public interface FileEntry {

    String getName();

    void setName(String name);

    /** The path as the provider gave it. */
    String getPath();

    /** The full path that equality and toString use. */
    String getAbsolutePath();

    FileType getFileType();

    void setFileType(FileType fileType);

    /** The type that the listing groups the entry under; feature entries answer DEFAULT. */
    default FileType getEntryType() {
        return getFileType();
    }

    /** True for an entry that stands below another entry of its feature. */
    default boolean isChild() {
        return false;
    }

    long length();

    long lastModified();

    long getModifiedTime();

    long getCachedLastModified();

    boolean isReadable();

    void markNotReadable();

    /** 4 asks for searchable, 2 for executable, 1 for writable. */
    boolean checkPermission(int mode);

    boolean isSelected();

    boolean isVirtual();

    int getSortOrder();

    void setSortOrder(int order);

    Object getExtra(String key);

    Object putExtra(Object value, String key);

    /** False once making the entry's thumbnail failed, so that it is not tried again. */
    default boolean isThumbnailEnabled() {
        return getExtra("thumbnail_failed") == null;
    }

    default void onThumbnailFailed() {
        putExtra(Boolean.TRUE, "thumbnail_failed");
    }

    /** The media store's bucket of this folder: the given "bucket_id", else its lower-cased path's hash. */
    default String getBucketId() {
        Object bucket = getExtra("bucket_id");
        return bucket != null ? String.valueOf(bucket) : String.valueOf(getAbsolutePath().toLowerCase(java.util.Locale.ROOT).hashCode());
    }

    /** Keeps the kind of thumbnail the entry shows under the key. */
    default void setThumbType(int type, String key) {
        putExtra(type, key);
    }
}
