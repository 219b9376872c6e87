/*
 * Stand-in for the native ad loader of the result and card screens (an ad SDK is not rebuilt
 * here): a load asks no network, so no ad reaches the listener and its screen keeps the
 * placeholder row.
 */
package frames;

public class NativeAdLoader {
    public final int request;
    public boolean destroyed;

    public NativeAdLoader(int request) {
        this.request = request;
    }

    /** Loads no ad: no ad SDK is in the build, so the listener is never called. */
    public void load(String priority, AdSourceIds ids, Object listener) {
    }

    public void destroy() {
        destroyed = true;
    }
}
