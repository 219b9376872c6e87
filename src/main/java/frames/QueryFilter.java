package frames;

/**
 * Which rows of a search-index table a query takes (MediaStoreQuery.createFilter): those of a
 * media category path (pic://, music://, video://, gallery://) by their media type, or those under
 * a folder; in mode 2 only those whose time falls in range (from range[0], up to range[1]; a null
 * bound is open).
 */
public final class QueryFilter {
    public final String path;
    public final Long[] range = new Long[2];
    public int mode;

    public QueryFilter(String path) {
        this.path = path;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public boolean matches(FileItem row) {
        if (mode == 2) {
            if (range[0] != null && row.modifiedTime < range[0]) {
                return false;
            }
            if (range[1] != null && row.modifiedTime >= range[1]) {
                return false;
            }
        }
        if (path == null || path.isEmpty() || "/".equals(path)) {
            return true;
        }
        if (FileSelectionUtil.isImagePath(path)) {
            return row.mediaType == MediaDatabase.TYPE_IMAGE;
        }
        if (FileSelectionUtil.isMusicPath(path)) {
            return row.mediaType == MediaDatabase.TYPE_AUDIO;
        }
        if (FileSelectionUtil.isVideoPath(path)) {
            return row.mediaType == MediaDatabase.TYPE_VIDEO;
        }
        if (FileSelectionUtil.isMediaPath(path)) {
            return row.mediaType == MediaDatabase.TYPE_IMAGE || row.mediaType == MediaDatabase.TYPE_VIDEO;
        }
        String folder = path.endsWith("/") ? path : path + "/";
        return row.getFullPath().startsWith(folder);
    }
}
