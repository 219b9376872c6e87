package frames;

import android.net.Uri;

import java.util.HashMap;

/**
 * What a remote listing or a content URI tells of one file: its name, path, type, size, time,
 * mode and permissions, with extras such as the network it came from.
 */
public class FileInfo {

    public String name;

    public String path;

    public boolean isDirectory;

    /** The folder flag as the cloud listings fill it. */
    public boolean isFolder;

    public boolean isLink;

    public long size;

    public long lastModified;

    /** The modification time as the cloud listings fill it. */
    public long modTime;

    public int attributes;

    /** The rwx string of the owner, group and others, such as "rwxr-xr-x". */
    public String permissions;

    public Uri uri;

    private HashMap<String, String> extras;

    public FileInfo() {
    }

    public FileInfo(String path) {
        this.path = path;
    }

    public FileInfo(String name, boolean isDirectory, long size, long lastModified, Uri uri) {
        this.name = name;
        this.isDirectory = isDirectory;
        this.size = size;
        this.lastModified = lastModified;
        this.uri = uri;
    }

    public void putExtra(String key, String value) {
        if (extras == null) {
            extras = new HashMap<>();
        }
        extras.put(key, value);
    }

    public String getExtra(String key) {
        return extras == null ? null : extras.get(key);
    }
}
