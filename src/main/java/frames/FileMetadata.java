package frames;

import com.selvinex.fileprovider.error.FileProviderException;

import java.io.File;
import java.util.HashMap;

/**
 * A file node of the local disk, read from its java.io.File, with extras that the providers attach
 * (a pin mark, a child count).
 */
public class FileMetadata implements FileNode {

    public final File file;

    public String filePath;

    public String name;

    public int state = -2;

    private HashMap<String, Object> extras;

    public FileMetadata(File file) {
        this.file = file;
        this.filePath = file.getPath();
    }

    public void putExtra(String key, Object value) {
        if (extras == null) {
            extras = new HashMap<>();
        }
        extras.put(key, value);
    }

    public Object getExtra(String key) {
        return extras == null ? null : extras.get(key);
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

    @Override
    public String getName() {
        return name != null ? name : file.getName();
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getPath() {
        return filePath;
    }

    @Override
    public String getFullPath() {
        return file.getAbsolutePath();
    }

    @Override
    public FileType getFileType() {
        return isDirectory() ? FileType.DIRECTORY : FileType.FILE;
    }

    @Override
    public void setFilter(FileType filter) {
    }

    @Override
    public long length() {
        return file.length();
    }

    @Override
    public long lastModified() {
        return file.lastModified();
    }

    @Override
    public long getModifiedTime() {
        return lastModified();
    }

    /** The number of children of a directory, or 0 when it can't be listed. */
    @Override
    public long getCount() {
        String[] names = file.list();
        return names == null ? 0 : names.length;
    }

    @Override
    public boolean isVirtual() {
        return false;
    }

    @Override
    public boolean exists() throws FileProviderException {
        return file.exists();
    }

    protected boolean isLocalFile() {
        return true;
    }

    public boolean isDirectory() {
        return file.isDirectory();
    }

    public boolean isFile() {
        return file.isFile();
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public void setState(int state) {
        this.state = state;
    }

    /** Mode 1 asks whether the file can be written, any other mode whether it can be read. */
    @Override
    public boolean isCheckable(int mode) {
        return mode == 1 ? file.canWrite() : file.canRead();
    }
}
