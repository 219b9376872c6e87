/*
 * Stand-in for Google data transport's runtime (Firebase's transport runs only beside Play
 * services): its uploader (e()) sends a context's stored events; with no backend, nothing is sent.
 */
package frames;

public final class TransportRuntime {
    private static final TransportRuntime INSTANCE = new TransportRuntime();
    private final Uploader uploader = new Uploader();

    /** Sends the stored events of a context. */
    public static final class Uploader {
        public void u(TransportContext context, int attempt) {
        }
    }

    public static TransportRuntime getInstance() {
        return INSTANCE;
    }

    public Uploader e() {
        return uploader;
    }
}
