/*
 * Mega sign-in with e-mail and password: on success the helper records the signed-in e-mail; the waiting login resumes with whether it worked.
 */
package frames;

import com.selvinex.fileprovider.impl.netfs.mega.MegaDriveHelper;

import kotlin.coroutines.Continuation;

import nz.mega.sdk.MegaApiJava;
import nz.mega.sdk.MegaError;
import nz.mega.sdk.MegaRequest;
import nz.mega.sdk.MegaRequestListenerInterface;

public final class LoginListener implements MegaRequestListenerInterface {
    public final MegaDriveHelper helper;
    public final String email;
    public final Continuation continuation;
    public final int kind;

    public LoginListener(MegaDriveHelper helper, String email, Continuation continuation, int kind) {
        this.helper = helper;
        this.email = email;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public void onRequestFinish(MegaApiJava api, MegaRequest request, MegaError error) {
        boolean ok = error.getErrorCode() == MegaError.API_OK;
        if (ok) {
            helper.loggedInEmail = email;
        }
        continuation.resumeWith(ok);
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
