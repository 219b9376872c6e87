/*
 * Stand-in for media3-exoplayer-rtsp's DESCRIBE response: its headers, status and session
 * description.
 */
package frames;

public final class ResponseData {
    public final RtspHeaders headers;
    public final int status;
    public final Object sessionDescription;
    public final boolean live;

    public ResponseData(RtspHeaders headers, int status, Object sessionDescription, boolean live) {
        this.headers = headers;
        this.status = status;
        this.sessionDescription = sessionDescription;
        this.live = live;
    }
}
