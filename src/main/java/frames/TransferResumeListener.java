/*
 * Connects MEGA SDK callbacks to a Continuation that carries a Boolean. A finished
 * request or transfer resumes it with TRUE when the error code is 0 and with FALSE otherwise. Every
 * other callback does nothing, so start, progress, folder updates and temporary errors (the SDK
 * retries the transfer, then finishes it) never resume the caller.
 */
package frames;

import kotlin.coroutines.Continuation;

import nz.mega.sdk.MegaApiJava;
import nz.mega.sdk.MegaError;
import nz.mega.sdk.MegaRequest;
import nz.mega.sdk.MegaRequestListenerInterface;
import nz.mega.sdk.MegaTransfer;
import nz.mega.sdk.MegaTransferListenerInterface;

public final class TransferResumeListener implements MegaTransferListenerInterface, MegaRequestListenerInterface {
    public final Continuation continuation;

    public TransferResumeListener(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onFolderTransferUpdate(MegaApiJava megaApiJava, MegaTransfer megaTransfer, int stage, long folders, long createdFolders, long files, String folderPath, String fileName) {
    }

    @Override
    public void onRequestFinish(MegaApiJava megaApiJava, MegaRequest megaRequest, MegaError megaError) {
        // Error code 0 is the only success value; any nonzero code yields FALSE instead of an
        // exception.
        if (megaError.getErrorCode() == 0) {
            continuation.resumeWith(Boolean.TRUE);
        } else {
            continuation.resumeWith(Boolean.FALSE);
        }
    }

    @Override
    public void onRequestStart(MegaApiJava megaApiJava, MegaRequest megaRequest) {
    }

    @Override
    public void onRequestTemporaryError(MegaApiJava megaApiJava, MegaRequest megaRequest, MegaError megaError) {
    }

    @Override
    public void onRequestUpdate(MegaApiJava megaApiJava, MegaRequest megaRequest) {
    }

    @Override
    public boolean onTransferData(MegaApiJava megaApiJava, MegaTransfer megaTransfer, byte[] buffer) {
        // Returns true for every data chunk without reading the buffer.
        return true;
    }

    @Override
    public void onTransferFinish(MegaApiJava megaApiJava, MegaTransfer megaTransfer, MegaError megaError) {
        if (megaError.getErrorCode() == 0) {
            continuation.resumeWith(Boolean.TRUE);
        } else {
            continuation.resumeWith(Boolean.FALSE);
        }
    }

    @Override
    public void onTransferStart(MegaApiJava megaApiJava, MegaTransfer megaTransfer) {
    }

    @Override
    public void onTransferTemporaryError(MegaApiJava megaApiJava, MegaTransfer megaTransfer, MegaError megaError) {
        // As with onRequestTemporaryError, the SDK retries the transfer and onTransferFinish
        // ends the wait.
    }

    @Override
    public void onTransferUpdate(MegaApiJava megaApiJava, MegaTransfer megaTransfer) {
    }
}
