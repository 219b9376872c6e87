/*
 * Bridges an nz.mega.sdk request listener to a Continuation. Only onRequestFinish acts: it
 * resumes the continuation with a Boolean that says whether the error code was 0. The start,
 * temporary-error and update callbacks only null-check their arguments. kind is read everywhere
 * but changes no outcome, because both branches of the finish switch are the same.
 */
package frames;

import kotlin.coroutines.Continuation;

import nz.mega.sdk.MegaApiJava;
import nz.mega.sdk.MegaError;
import nz.mega.sdk.MegaRequest;
import nz.mega.sdk.MegaRequestListenerInterface;

public final class MegaRequestCallback implements MegaRequestListenerInterface {
    public final int kind;
    public final Continuation continuation;

    public MegaRequestCallback(Continuation continuation, int kind) {
        this.kind = kind;
        this.continuation = continuation;
    }

    // A successful Kotlin Result is passed on as the bare value
    @Override
    public final void onRequestFinish(final MegaApiJava megaApiJava, final MegaRequest megaRequest, final MegaError megaError) {
        final int kind = this.kind;
        final Continuation continuation = this.continuation;
        // getClass on each argument throws NullPointerException for a null, which happens before
        // resumeWith, so that call does not resume the continuation.
        megaApiJava.getClass();
        megaRequest.getClass();
        megaError.getClass();
        switch (kind) {
            case 0: {
                // Error code 0 resumes with TRUE and any other code with FALSE, so a failure
                // reaches the waiting side as a Boolean, not an exception; a code of 1, for
                // example, yields FALSE.
                int errorCode = megaError.getErrorCode();
                if (errorCode == 0) {
                    continuation.resumeWith(Boolean.TRUE);
                }
                else {
                    continuation.resumeWith(Boolean.FALSE);
                }
                return;
            }
            default: {
                int errorCode = megaError.getErrorCode();
                if (errorCode == 0) {
                    continuation.resumeWith(Boolean.TRUE);
                }
                else {
                    continuation.resumeWith(Boolean.FALSE);
                }
                return;
            }
        }
    }

    /**
     * Start, update and temporary-error notices are not forwarded, so the continuation is resumed
     * only from onRequestFinish.
     */
    @Override
    public final void onRequestStart(final MegaApiJava megaApiJava, final MegaRequest megaRequest) {
        final int kind = this.kind;
        megaApiJava.getClass();
        megaRequest.getClass();
    }

    @Override
    public final void onRequestTemporaryError(final MegaApiJava megaApiJava, final MegaRequest megaRequest, final MegaError megaError) {
        final int kind = this.kind;
        megaApiJava.getClass();
        megaRequest.getClass();
        megaError.getClass();
    }

    @Override
    public final void onRequestUpdate(final MegaApiJava megaApiJava, final MegaRequest megaRequest) {
        final int kind = this.kind;
        megaApiJava.getClass();
        megaRequest.getClass();
    }
}
