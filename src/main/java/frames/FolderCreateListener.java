/*
 * A Mega folder's creation: resumes the waiting call with whether it worked.
 */
package frames;

import com.selvinex.fileprovider.impl.netfs.mega.MegaDriveHelper;

import kotlin.coroutines.Continuation;

import nz.mega.sdk.MegaApiJava;
import nz.mega.sdk.MegaError;
import nz.mega.sdk.MegaRequest;
import nz.mega.sdk.MegaRequestListenerInterface;

public final class FolderCreateListener implements MegaRequestListenerInterface {
    public final Continuation continuation;
    public final int kind;

    public FolderCreateListener(Continuation continuation, int kind) {
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public void onRequestFinish(MegaApiJava api, MegaRequest request, MegaError error) {
        continuation.resumeWith(error.getErrorCode() == MegaError.API_OK);
    }

    @Override
    public void onRequestStart(MegaApiJava api, MegaRequest request) {
    }

    @Override
    public void onRequestUpdate(MegaApiJava api, MegaRequest request) {
    }

    @Override
    public void onRequestTemporaryError(MegaApiJava api, MegaRequest request, MegaError error) {
    }
}
