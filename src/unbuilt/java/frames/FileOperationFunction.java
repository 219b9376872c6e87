/*
 * Runs one of four steps on a DataFileStore, chosen by operationType, and returns a future. The
 * steps are: return the store's current future under its lock, read data from the store's uri,
 * write the incoming object to that uri, or restore a file from its backup. An IOException during
 * the restore comes back as a failed future instead of being thrown.
 */
package frames;

import android.net.Uri;

import com.google.android.gms.internal.measurement.zzsk;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

public final class FileOperationFunction implements AsyncFunction {
    public final int operationType;
    public final DataFileStore owner;

    public FileOperationFunction(DataFileStore owner, int operationType) {
        this.operationType = operationType;
        this.owner = owner;
    }

    @Override
    public ListenableFuture apply(Object obj) {
        switch (this.operationType) {
            case 0:
                synchronized (this.owner.lock) {
                    return (ListenableFuture) this.owner.currentFuture;
                }
            case 1: {
                DataFileStore store = this.owner;
                return Futures.e(store.readData((Uri) Futures.c((ListenableFuture) store.uriFuture)));
            }
            case 2:
                // The write finishes inside apply before DONE is returned.
                this.owner.writeData((Uri) Futures.c((ListenableFuture) this.owner.uriFuture), obj);
                return Futures.immediateVoidFuture();
            default:
                Uri uri = (Uri) obj;
                // Appends .bak to the path only, keeping scheme and authority, so a uri with path
                // /files/a.pb gets the backup path /files/a.pb.bak.
                Uri backupUri = uri.buildUpon().path(uri.getPath() + ".bak").build();
                try {
                    FileStorage storage = (FileStorage) this.owner.fileStorage;
                    ResolvedPath backupPath = storage.resolve(backupUri);
                    // move the backup file back over the original
                    if (backupPath.backend.exists(backupPath.path)) {
                        ResolvedPath source = storage.resolve(backupUri);
                        ResolvedPath target = storage.resolve(uri);
                        // The restore is a rename within one storage backend and is refused when
                        // the backup and the original resolve to different backends. When no
                        // backup exists, nothing changes and DONE is still returned.
                        if (source.backend != target.backend) {
                            throw new zzsk("Cannot rename file across backends");
                        }
                        source.backend.rename(source.path, target.path);
                    }
                    return Futures.immediateVoidFuture();
                } catch (IOException e) {
                    return Futures.immediateFailedFuture(e);
                }
        }
    }
}
