/*
 * Stand-in for the Cast SDK's media channel request callback (Play services): told when a media
 * request completes or is replaced; no cast session runs here, so it is never called.
 */
package frames;

public interface MediaRequestCallback {
    void onRequestCompleted(String namespace, long requestId, int statusCode, Object data, long firstValue,
            long secondValue);

    void onRequestReplaced(long requestId, long firstValue, long secondValue, String namespace);
}
