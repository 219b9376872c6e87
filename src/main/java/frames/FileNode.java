package frames;

import com.selvinex.fileprovider.error.FileProviderException;

/**
 * A node of a file tree as the file system providers list it: its name, paths, type, size, time,
 * check state and properties. PlainFileNode is the node of a plain java.io.File.
 */
public interface FileNode {

    String getName();

    void setName(String name);

    String getPath();

    /** The absolute path of the node. */
    String getFullPath();

    FileType getFileType();

    void setFilter(FileType filter);

    long length();

    long lastModified();

    long getModifiedTime();

    /** How many children the node holds, where the provider counts them. */
    long getCount();

    boolean isVirtual();

    boolean exists() throws FileProviderException;

    int getState();

    void setState(int state);

    boolean isCheckable(int mode);

    Object getExtra(String key, Object defaultValue);

    Object getProperty(String key);
}
