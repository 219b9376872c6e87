/*
 * Follows the upload of a remote file's cache copy to its ".new" tmp file: once it is done the
 * tmp file takes the original's place and the sync task finishes, or fails with the original's path
 * when that move fails (the tmp file is kept); when the upload fails the tmp file is deleted and the
 * failure passed on.
 */
package frames;

import java.io.File;

public final class TmpUploadListener implements TaskListener {
    public final RemoteFileSyncTask task;
    public final String suffix;
    public final FileEntry original;

    public TmpUploadListener(RemoteFileSyncTask task, String suffix, FileEntry original) {
        this.task = task;
        this.suffix = suffix;
        this.original = original;
    }

    @Override
    public void onEvent(ProgressController upload, int oldState, int newState) {
        if (newState == ProgressController.STATE_DONE) {
            File tmp = new File(task.remoteFile.tmpPath);
            File target = new File(original.getPath());
            if (target.delete() && tmp.renameTo(target)) {
                task.remoteFile.tmpPath = null;
                task.tmpMoved = true;
            } else {
                task.finishWith(0, target.getPath());
            }
        } else if (newState == ProgressController.STATE_FAILED) {
            task.deleteTmpFile();
            task.finishWith(upload.result.code, upload.result.message);
        }
    }
}
