/*
 * Stand-in for the Cast SDK's pending media request result (Play services): the client that made
 * the request and the result, which can be set once.
 */
package frames;

public final class PendingMediaResult {
    public final MediaSession2 client;
    public Object result;

    public PendingMediaResult(MediaSession2 client) {
        this.client = client;
    }

    public synchronized void setResult(Object result) {
        if (this.result != null) {
            throw new IllegalStateException("Result already set");
        }
        this.result = result;
    }
}
