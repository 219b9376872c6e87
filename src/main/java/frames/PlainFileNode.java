/*
 * Adapts a java.io.File to the FileNode interface, reading path, size, time and directory-or-file
 * type from the file on each call. The display name is fixed at construction, with " * " appended
 * for encrypted CompressFile entries that are not directories. Most other FileNode members return
 * fixed values: no extras or properties, a count of zero, never virtual or checkable, and exists
 * reports false. state is a plain field that callers set and read through setState and getState.
 */
package frames;

import com.selvinex.compress.model.CompressFile;
import com.selvinex.fileprovider.error.FileProviderException;

import java.io.File;

public class PlainFileNode extends BasicFileEntry implements FileNode{

    private File file;
    private String displayName;
    protected int state = -2;
    protected boolean selected = true;

    /**
     * The display name is computed once here, so getName keeps this value even if the file changes
     * later.
     */
    public PlainFileNode(File file) {
        super(file.getPath());
        this.file = file;
        if (!file.isDirectory() && file instanceof CompressFile
                && ((CompressFile) file).isEncrypted()) {
            displayName = file.getName() + " * ";
        } else {
            displayName = file.getName();
        }
    }

    public File getFile(){
        return file;
    }

    @Override
    public void setName(String name) {

    }

    @Override
    public String getName() {
        return displayName;
    }

    @Override
    public String getPath() {
        return file.getPath();
    }

    @Override
    public long lastModified() {
        return file.lastModified();
    }

    @Override
    public long getCount() {
        return 0;
    }

    @Override
    public long length() {
        return file.length();
    }

    @Override
    public String getFullPath() {
        return file.getAbsolutePath();
    }

    @Override
    public boolean isVirtual() {
        return false;
    }

    @Override
    public FileType getFileType() {
        // Checked on every call, so the result follows the file's current state on disk.
        return file.isDirectory() ? FileType.DIRECTORY : FileType.FILE;
    }

    @Override
    public void setFilter(FileType filter) {
    }

    @Override
    public Object getExtra(String key, Object df) {
        return null;
    }

    @Override
    public Object getProperty(String key) {
        return null;
    }

    @Override
    public boolean exists() throws FileProviderException {
        return false;
    }

    @Override
    public void setState(int s) {
        this.state = s;
    }

    @Override
    public int getState() {
        return this.state;
    }

    @Override
    public boolean isCheckable(int x) {
        return false;
    }

    @Override
    public long getModifiedTime() {
        return lastModified();
    }
}
