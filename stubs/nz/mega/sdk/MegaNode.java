/*
 * Stand-in for the Mega SDK's node (the Mega cloud service cannot be reached here): a file or folder
 * of the local folder that MegaApiAndroid keeps as an account's cloud drive.
 */
package nz.mega.sdk;

import java.io.File;

public class MegaNode {
    final File file;

    MegaNode(File file) {
        this.file = file;
    }

    public String getName() {
        return file.getName();
    }

    public boolean isFolder() {
        return file.isDirectory();
    }

    public long getSize() {
        return file.isDirectory() ? 0 : file.length();
    }

    /** Seconds since the epoch, as the service gives them. */
    public long getModificationTime() {
        return file.lastModified() / 1000;
    }

    public long getCreationTime() {
        return getModificationTime();
    }
}
