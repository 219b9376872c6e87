/*
 * Stand-in for the Mega SDK's request listener: told when a request starts, progresses, meets a
 * temporary error and finishes.
 */
package nz.mega.sdk;

public interface MegaRequestListenerInterface {
    void onRequestStart(MegaApiJava api, MegaRequest request);

    void onRequestUpdate(MegaApiJava api, MegaRequest request);

    void onRequestTemporaryError(MegaApiJava api, MegaRequest request, MegaError error);

    void onRequestFinish(MegaApiJava api, MegaRequest request, MegaError error);
}
