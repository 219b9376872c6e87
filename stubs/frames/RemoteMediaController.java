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

    /** Never: no cast session is ever made. */
    public boolean hasSession() {
        return false;
    }

    public boolean isLive() {
        return false;
    }

    /** Asks the receiver to seek; nothing is sent here. */
    public void seek(SeekRequest request) {
    }

    /** The receiver's status: none, as nothing is connected. */
    public com.google.android.gms.cast.MediaStatus getMediaStatus() {
        return null;
    }

    /** Whether a stream plays on the receiver: never, as nothing is connected. */
    public boolean isActive() {
        return false;
    }
}
