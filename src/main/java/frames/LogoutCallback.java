/*
 * A Mega account's sign-out: on success its stored session is dropped and saved; the waiting call resumes with whether it worked.
 */
package frames;

import com.selvinex.fileprovider.impl.netfs.mega.MegaDriveHelper;

import kotlin.coroutines.Continuation;

import nz.mega.sdk.MegaApiJava;
import nz.mega.sdk.MegaError;
import nz.mega.sdk.MegaRequest;
import nz.mega.sdk.MegaRequestListenerInterface;

public final class LogoutCallback implements MegaRequestListenerInterface {
    public final MegaDriveHelper helper;
    public final String user;
    public final Continuation continuation;
    public final int kind;

    public LogoutCallback(MegaDriveHelper helper, String user, Continuation continuation, int kind) {
        this.helper = helper;
        this.user = user;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public void onRequestFinish(MegaApiJava api, MegaRequest request, MegaError error) {
        boolean ok = error.getErrorCode() == MegaError.API_OK;
        if (ok) {
            helper.loggedInEmail = "";
            synchronized ((java.util.HashMap) helper.sessionCache.secondary) {
                ((java.util.HashMap) helper.sessionCache.secondary).remove(user);
            }
            helper.sessionCache.saveSession();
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
