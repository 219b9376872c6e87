/*
 * Runs when a Mega output stream closes (kind 20): uploads its local cache file to the remote path
 * (into the parent folder, under the file's name) and, once the transfer ends, lets the stream's
 * close return, or throw when the upload failed.
 */
package frames;

import com.selvinex.fileprovider.impl.netfs.mega.CachedFileOutputStream;
import com.selvinex.fileprovider.impl.netfs.mega.MegaDriveHelper;

import java.io.File;

import nz.mega.sdk.MegaApiJava;
import nz.mega.sdk.MegaCancelToken;
import nz.mega.sdk.MegaError;
import nz.mega.sdk.MegaTransfer;
import nz.mega.sdk.MegaTransferListenerInterface;

public final class TransferRunnable implements Runnable, MegaTransferListenerInterface {
    public final int kind;
    public final CachedFileOutputStream stream;
    public final MegaDriveHelper helper;
    public final String cachePath;
    public final String remotePath;

    public TransferRunnable(int kind, CachedFileOutputStream stream, MegaDriveHelper helper, String cachePath, String remotePath) {
        this.kind = kind;
        this.stream = stream;
        this.helper = helper;
        this.cachePath = cachePath;
        this.remotePath = remotePath;
    }

    @Override
    public void run() {
        helper.megaApi.startUpload(cachePath, helper.megaApi.getNodeByPath(FilePathUtils.getParentPath(remotePath)),
                FilePathUtils.getFileName(remotePath), new File(cachePath).lastModified(), null, true, true,
                MegaCancelToken.createInstance(), this);
    }

    @Override
    public void onTransferFinish(MegaApiJava api, MegaTransfer transfer, MegaError error) {
        stream.errorCode = error.getErrorCode();
        stream.transferDone = true;
    }

    @Override
    public void onTransferStart(MegaApiJava api, MegaTransfer transfer) {
    }

    @Override
    public void onTransferUpdate(MegaApiJava api, MegaTransfer transfer) {
    }

    @Override
    public void onTransferTemporaryError(MegaApiJava api, MegaTransfer transfer, MegaError error) {
    }

    @Override
    public boolean onTransferData(MegaApiJava api, MegaTransfer transfer, byte[] buffer) {
        return true;
    }

    @Override
    public void onFolderTransferUpdate(MegaApiJava api, MegaTransfer transfer, int stage, long folderCount,
                                       long createdFolderCount, long fileCount, String currentFolder, String currentFileLeaf) {
    }
}
