/*
 * Syncs a cached copy of a remote file back to its target when the target is unchanged since it
 * was fetched. doWork finds the local entry for the remote path, deletes any leftover temporary
 * file, and then, only if the entry's modification time and size still match the recorded remote
 * values, uploads the cached file beside it under a temporary name. A TmpUploadListener receives
 * the upload's events; progress and cancellation are forwarded to the pending upload while it is
 * in state 2.
 */
package frames;

import com.selvinex.filemanager.utils.entity.RemoteFile;
import com.selvinex.fileprovider.error.FileProviderException;

import java.io.File;

public final class RemoteFileSyncTask extends ProgressController {
    public RemoteFile remoteFile;
    public UploadTask pendingTask;
    public long remoteLastModified;
    public long remoteSize;
    /**
     * Set only when doWork deleted a leftover temporary file.
     */
    public boolean tmpMoved;

    @Override
    public final boolean doWork() {
        // With no matching entry, doWork returns false without touching tmpPath.
        FileEntry fileEntry = FileService.getInstance().resolveFile(this.remoteFile.path, false, false);
        if (fileEntry != null) {
            if (this.remoteFile.tmpPath != null) {
                try {
                    if (FileService.getInstance().deleteFile(FileService.getInstance().resolveFile(this.remoteFile.tmpPath, true, true))) {
                        this.tmpMoved = true;
                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                } finally {
                    // tmpPath is cleared whether the delete succeeded, failed or threw.
                    this.remoteFile.tmpPath = null;
                }
            }
            RemoteFile remoteFile = this.remoteFile;
            this.remoteLastModified = remoteFile.lastModified;
            this.remoteSize = remoteFile.size;
            // The upload runs only when both time and size equal the recorded remote values; any
            // mismatch returns false and no upload is started.
            if (fileEntry.lastModified() == this.remoteLastModified && fileEntry.length() == this.remoteSize) {
                String suffix = FilePathUtils.getExtension(fileEntry.getName());
                RemoteFile remoteFile2 = this.remoteFile;
                // The temporary name is the entry name plus ".new" plus the extension when there
                // is one, placed under the entry's parent path.
                remoteFile2.tmpPath = FilePathUtils.normalizePath(FilePathUtils.getParentPath(fileEntry.getPath()) + fileEntry.getName() + ".new" + (suffix == null ? "" : suffix));
                synchronized (LockHolder.lock) {
                    LockHolder.prepare();
                }
                // The upload source is the local cache file and the destination is the temporary
                // name in the entry's parent folder.
                UploadTask uploadTask = new UploadTask(FileService.getInstance(), new RecycleItem(null, new File(this.remoteFile.cachePath), false, -1L), FileService.getInstance().resolveFile(FilePathUtils.getParentPath(remoteFile2.tmpPath), true, true), FilePathUtils.getFileName(this.remoteFile.tmpPath));
                this.pendingTask = uploadTask;
                // The upload replaces any file already at the temporary name, shows no
                // notification and reports through this task's progress handler.
                uploadTask.showNotification = false;
                uploadTask.replaceExisting = true;
                uploadTask.setProgressHandler(this.progressHandler);
                this.pendingTask.addListener(new TmpUploadListener(this, suffix, fileEntry));
                this.pendingTask.start(false);
                // Any end state other than 4 copies the upload's result code and message into this
                // task and reports failure.
                if (this.pendingTask.getState() != 4) {
                    TaskResult taskResult = this.pendingTask.result;
                    finishWith(taskResult.code, taskResult.message);
                    return false;
                }
                return getState() != STATE_FAILED;
            }
            return false;
        }
        return false;
    }

    public final void deleteTmpFile() {
        RemoteFile remoteFile = this.remoteFile;
        try {
            // Unlike doWork, tmpPath is cleared only when the delete succeeds, so a failed delete
            // keeps the path for a later attempt; exceptions are printed, not thrown.
            if (FileService.getInstance().deleteFile(FileService.getInstance().resolveFile(remoteFile.tmpPath, true, true))) {
                remoteFile.tmpPath = null;
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void publishProgress(ProgressInfo progressInfo) {
        super.publishProgress(progressInfo);
        UploadTask uploadTask = this.pendingTask;
        if (uploadTask != null && uploadTask.getState() == 2) {
            this.pendingTask.publishProgress(progressInfo);
        }
    }

    @Override
    public final void cancel() {
        UploadTask uploadTask = this.pendingTask;
        // onCancelled runs even when there is no pending upload or it is not in state 2.
        if (uploadTask != null && uploadTask.getState() == 2) {
            this.pendingTask.cancel();
        }
        onCancelled();
    }
}
