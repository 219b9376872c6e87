package frames;

/**
 * A virtual folder node that stands for a page or a category by its path (such as "#home_page#"
 * or "app://user"); it has no file behind it.
 */
public class LogRoot implements FileNode {

    public String name;
    public final String path;
    public FileType type = FileType.DIRECTORY;

    /** Extras that the lists read back through getExtra, such as a saved server's state. */
    private java.util.HashMap<String, Object> extras;

    public LogRoot(String path) {
        this.path = path;
        this.name = path;
    }

    /** A node of a given kind shown under name, such as a saved server. */
    public LogRoot(String path, FileType type, String name) {
        this.path = path;
        this.name = name;
        this.type = type;
    }

    public void putExtra(String key, Object value) {
        if (extras == null) {
            extras = new java.util.HashMap<>();
        }
        extras.put(key, value);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getPath() {
        return path;
    }

    @Override
    public String getFullPath() {
        return path;
    }

    @Override
    public FileType getFileType() {
        return type;
    }

    @Override
    public void setFilter(FileType filter) {
    }

    @Override
    public long length() {
        return 0;
    }

    @Override
    public long lastModified() {
        return 0;
    }

    @Override
    public long getModifiedTime() {
        return 0;
    }

    @Override
    public long getCount() {
        return -1;
    }

    @Override
    public boolean isVirtual() {
        return true;
    }

    @Override
    public boolean exists() {
        return true;
    }

    @Override
    public int getState() {
        return 0;
    }

    @Override
    public void setState(int state) {
    }

    @Override
    public boolean isCheckable(int mode) {
        return false;
    }

    @Override
    public Object getExtra(String key, Object defaultValue) {
        Object value = extras == null ? null : extras.get(key);
        return value == null ? defaultValue : value;
    }

    @Override
    public Object getProperty(String key) {
        return null;
    }
}
