/*
 * A file node listed under a media category (MusicFile: "music://"): it answers as the node it
 * wraps, a given FileNode or a plain file's PlainFileNode, and names the category's scheme.
 */
package frames;

import com.selvinex.fileprovider.error.FileProviderException;

import java.io.File;

public abstract class AbstractFileNode implements FileNode {
    public final FileNode node;

    public AbstractFileNode(FileNode node) {
        this.node = node;
    }

    public AbstractFileNode(File file) {
        this(new PlainFileNode(file));
    }

    /** The scheme of the category path that lists the node, such as "music://". */
    protected abstract String getScheme();

    @Override
    public String getName() {
        return node.getName();
    }

    @Override
    public void setName(String name) {
        node.setName(name);
    }

    @Override
    public String getPath() {
        return node.getPath();
    }

    @Override
    public String getFullPath() {
        return node.getFullPath();
    }

    @Override
    public FileType getFileType() {
        return node.getFileType();
    }

    @Override
    public void setFilter(FileType filter) {
        node.setFilter(filter);
    }

    @Override
    public long length() {
        return node.length();
    }

    @Override
    public long lastModified() {
        return node.lastModified();
    }

    @Override
    public long getModifiedTime() {
        return node.getModifiedTime();
    }

    @Override
    public long getCount() {
        return node.getCount();
    }

    @Override
    public boolean isVirtual() {
        return node.isVirtual();
    }

    @Override
    public boolean exists() throws FileProviderException {
        return node.exists();
    }

    @Override
    public int getState() {
        return node.getState();
    }

    @Override
    public void setState(int state) {
        node.setState(state);
    }

    @Override
    public boolean isCheckable(int mode) {
        return node.isCheckable(mode);
    }

    @Override
    public Object getExtra(String key, Object defaultValue) {
        return node.getExtra(key, defaultValue);
    }

    @Override
    public Object getProperty(String key) {
        return node.getProperty(key);
    }
}
