/*
 * Stand-in for media3-exoplayer-rtsp's DESCRIBE response: its headers, status and session
 * description; a DRM request's reply carries its bytes instead.
 */
package frames;

public final class ResponseData {
    public final RtspHeaders headers;
    public final int status;
    public final Object sessionDescription;
    public final boolean live;
    public byte[] bytes;

    public ResponseData(RtspHeaders headers, int status, Object sessionDescription, boolean live) {
        this.headers = headers;
        this.status = status;
        this.sessionDescription = sessionDescription;
        this.live = live;
    }

    public ResponseData(byte[] bytes) {
        this(null, 0, null, false);
        this.bytes = bytes;
    }
}
