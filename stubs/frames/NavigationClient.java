/*
 * Stand-in for the Cronet network stack's request (the engine is not rebuilt here): its state
 * (1 while waiting for the response's start, 4 once the response has started) and the response
 * info handed to its callback; its callbacks, location, and the steps it runs.
 */
package frames;

import java.util.concurrent.atomic.AtomicInteger;

import org.chromium.net.UrlResponseInfo;

public final class NavigationClient {
    public final AtomicInteger state = new AtomicInteger();
    public UrlResponseInfo responseInfo;
    public long requestId;
    public ResultListener listener;

    /** Hears a finished request's result. */
    public interface ResultListener {
        void onResult(long requestId, Object payload);
    }

    /** The pairing that hears this request's steps, and the location it asks for now. */
    public ClientCallbacks callbacks;
    public String url;

    /** Runs one step of the request (named for logs), in the caller's thread. */
    public void execute(Runnable step, String name) {
        step.run();
    }
}
