/*
 * Stand-in for the Cronet network stack's pairing of a request with its caller's callback (the
 * engine is not rebuilt here): ModalDispatcher's default kind tells the callback that the
 * response has started.
 */
package frames;

import org.chromium.net.UrlResponseInfo;

public final class ClientCallbacks {
    /** The caller's side of a request. */
    public interface Callback {
        void onResponseStarted(NavigationClient request, UrlResponseInfo info);
    }

    public final NavigationClient request;
    public final Callback callback;
    /** The request whose listener hears the result (TaskRunnable2 kind 7). */
    public final NavigationClient client;

    public ClientCallbacks(NavigationClient request, Callback callback) {
        this.request = request;
        this.callback = callback;
        this.client = request;
    }

    /** What the request's listener is handed: the response info it has. */
    public Object buildPayload() {
        return client.responseInfo;
    }

    /** Hands one callback step (named for logs) to the caller, here at once. */
    public void post(ConnectionListener step, String name) {
        step.onConnected();
    }
}
