/*
 * Stand-in for media3-exoplayer-rtsp's response: status code, headers, body and the response's
 * kind.
 */
package frames;

public final class RtspExchange {
    public final int code;
    public final RtspHeaders headers;
    public final Object payload;
    public final int kind;

    public RtspExchange(int code, RtspHeaders headers, Object payload, int kind) {
        this.code = code;
        this.headers = headers;
        this.payload = payload;
        this.kind = kind;
    }
}
