/*
 * Told when a connection to a Play services API is made, suspended or fails.
 */
package frames;

public interface ConnectionHandler extends ConnectionFailedListener {
    void onConnected();

    void onConnectionSuspended(int cause);
}
