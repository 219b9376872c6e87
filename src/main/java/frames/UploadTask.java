/*
 * Copies one file into a folder under the given name (RemoteFileSyncTask writes a remote file's
 * edited cache copy next to it this way). An existing file of that name is replaced only when
 * replaceExisting is set; showNotification says whether the task shows its own notification.
 */
package frames;

import android.os.Handler;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UploadTask extends TaskManager {
    public final FileService fileService;
    public final FileEntry source;
    public final FileEntry targetDir;
    public final String targetName;
    public boolean showNotification = true;
    public boolean replaceExisting;
    /** What the speed monitor (FpsMonitorThread) reads: the files being sent, the bytes sent at its last tick, and when to stop. */
    public final java.util.List<FileEntry> tasks = new java.util.ArrayList<>();
    public long lastTransferred;
    public volatile boolean stopped;

    public UploadTask(FileService fileService, FileEntry source, FileEntry targetDir, String targetName) {
        this.fileService = fileService;
        this.source = source;
        this.targetDir = targetDir;
        this.targetName = targetName;
    }

    public void setProgressHandler(Handler handler) {
        this.progressHandler = handler;
    }

    @Override
    public boolean execute() {
        if (source == null || targetDir == null) {
            return false;
        }
        File to = new File(targetDir.getPath(), targetName);
        if (to.exists() && !replaceExisting) {
            result.message = to.getPath() + " exists";
            return false;
        }
        taskInfo.totalBytes = source.length();
        taskInfo.totalFiles = 1;
        byte[] buffer = new byte[8192];
        try (InputStream in = new FileInputStream(source.getPath());
             OutputStream out = new FileOutputStream(to)) {
            int read;
            while ((read = in.read(buffer)) > 0) {
                if (isCancelled()) {
                    return false;
                }
                out.write(buffer, 0, read);
                reportDelta(1, read, targetName);
            }
            return true;
        } catch (IOException e) {
            result.message = e.getMessage();
            return false;
        }
    }
}
