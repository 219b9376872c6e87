/*
 * Stand-in for the Google Cast SDK's remote media client, which runs only beside Google Play
 * services: it is never connected and sends nothing.
 */
package frames;

public final class RemoteMediaController {

    public boolean isConnected() {
        return false;
    }

    /** The result of a request made while not connected. */
    public static Object createNotConnectedResult() {
        return null;
    }

    /** Sends a queue to the receiver; nothing is sent here. */
    public static void enqueue(QueueLoadRequest request) {
    }
}
