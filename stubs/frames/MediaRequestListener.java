/*
 * Stand-in for the Cast SDK's media request listener (Play services): told of a media request's
 * status.
 */
package frames;

public interface MediaRequestListener {
    void onRequestStatus(String namespace, long requestId, int statusCode, long firstValue, long secondValue);
}
