package frames;

/**
 * A file entry that a provider lists as a node of its file tree: a BasicFileEntry whose size and time
 * the provider sets from what the source tells (UrlFileEntry for a file an HTTP server serves).
 */
public class DocFile extends BasicFileEntry implements FileNode {

    private int state = -2;

    public DocFile(String path, FileType fileType) {
        super(path, fileType);
    }

    public void setSize(long size) {
        this.length = size;
    }

    public void setLastModified(long time) {
        this.lastModifiedTime = time;
    }

    @Override
    public String getFullPath() {
        return getAbsolutePath();
    }

    @Override
    public void setFilter(FileType filter) {
        setFileType(filter);
    }

    @Override
    public long getCount() {
        return 0;
    }

    @Override
    public boolean exists() {
        return true;
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public void setState(int state) {
        this.state = state;
    }

    @Override
    public boolean isCheckable(int mode) {
        return checkPermission(mode);
    }

    @Override
    public Object getExtra(String key, Object defaultValue) {
        Object value = getExtra(key);
        return value == null ? defaultValue : value;
    }

    @Override
    public Object getProperty(String key) {
        return getExtra(key);
    }
}
