/*
 * The Mega node tree's fetch: resumes the waiting fetch with whether it worked.
 */
package frames;

import com.selvinex.fileprovider.impl.netfs.mega.MegaDriveHelper;

import kotlin.coroutines.Continuation;

import nz.mega.sdk.MegaApiJava;
import nz.mega.sdk.MegaError;
import nz.mega.sdk.MegaRequest;
import nz.mega.sdk.MegaRequestListenerInterface;

public final class FetchNodesListener implements MegaRequestListenerInterface {
    public final int kind;
    public final MegaDriveHelper helper;
    public final Continuation continuation;

    public FetchNodesListener(int kind, MegaDriveHelper helper, Continuation continuation) {
        this.kind = kind;
        this.helper = helper;
        this.continuation = continuation;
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
