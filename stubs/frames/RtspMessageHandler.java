/*
 * Stand-in for media3-exoplayer-rtsp's message listener: the client it handles messages for, and
 * where DESCRIBE and PAUSE answers go.
 */
package frames;

public final class RtspMessageHandler {
    public final RtspClient client;

    public RtspMessageHandler(RtspClient client) {
        this.client = client;
    }

    /** The session description goes to the session listener. */
    public void onDescribeResponse(ResponseData response) {
        client.sessionListener.onSessionDescription(response);
    }

    /** A PAUSE was answered: the session is ready again, not playing. */
    public void onEmptyResponse() {
        if (client.state == 2) {
            client.state = 1;
        }
        client.pendingPosition = -9223372036854775807L;
    }
}
