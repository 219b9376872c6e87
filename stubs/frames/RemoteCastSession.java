/*
 * Stand-in for the Google Cast SDK's session (CastSession); no session is ever made here
 * (CastHelper can't connect), so none is connected.
 */
package frames;

public final class RemoteCastSession {
    public RemoteMediaController mediaSession;

    public boolean isConnected() {
        return false;
    }
}
