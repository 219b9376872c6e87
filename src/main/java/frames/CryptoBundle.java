/*
 * One name that its callers use for several small holders: the cipher, signature or MAC that a
 * fingerprint check unlocks, the x, y and t coordinates of a curve point, the path monitor that
 * the storage watch service starts with its callback and shuts down, and the single holder of the
 * task that the image viewer's media info runs (getInstance, current). It is also the crash
 * reporter's listener for its own ("clx") analytics events, which the crash reporting stand-in
 * does not keep.
 */
package frames;

public final class CryptoBundle implements AppEventListener {
    public static CryptoBundle current;

    public Object cipher;
    public Object signature;
    public Object mac;
    public Object xCoord;
    public Object yCoord;
    public Object tCoord;
    public Object task;
    public Object callback;
    public int code;
    public volatile boolean shutdown;

    public CryptoBundle() {
    }

    public CryptoBundle(int code) {
        this.code = code;
    }

    public CryptoBundle(Object callback) {
        this.callback = callback;
    }

    public static synchronized CryptoBundle getInstance() {
        if (current == null) {
            current = new CryptoBundle();
        }
        return current;
    }

    public final void shutdown() {
        shutdown = true;
    }

    /** The crash reporter's own events: nothing is collected or sent, so they are dropped. */
    @Override
    public void onEvent(String name, android.os.Bundle params) {
    }
}
