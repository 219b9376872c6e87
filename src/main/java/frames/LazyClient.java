/*
 * Holds the client value that ClientHolder gives by default.
 */
package frames;

public final class LazyClient {
    public final Object client;

    public LazyClient(Object client) {
        this.client = client;
    }
}
