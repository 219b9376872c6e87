/*
 * The target an archive is extracted through: the folder the entries go to (getBaseUrl), whether
 * existing files are overwritten, the count of what was written, and the UI handler that asks the
 * user when a subclass needs an answer.
 */
package frames;

import android.os.Handler;

public abstract class SyncTaskBase {
    public final Handler handler;
    public boolean overwrite;
    public long bytesWritten;
    public int filesWritten;

    protected SyncTaskBase(Handler handler) {
        this.handler = handler;
    }

    /** The destination folder, ending in a slash. */
    public abstract String getBaseUrl();

    /** Called once an entry has been written out. */
    public void onBytesWritten(String name, long size, int chunkId) {
        bytesWritten += size;
        filesWritten++;
    }

    /** Whether an existing file of that name may be replaced. */
    public boolean awaitResult(String name) {
        return overwrite;
    }
}
