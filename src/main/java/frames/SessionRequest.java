/*
 * A DRM session's pending key request and the callback it holds until the reply arrives.
 */
package frames;

public final class SessionRequest {
    public interface Callback {
        void release();
    }

    public final Callback callback;

    public SessionRequest(Callback callback) {
        this.callback = callback;
    }
}
