/*
 * Stand-in for media3-exoplayer-rtsp's request: a method (RtspUtils numbering), its headers, the
 * target and the body.
 */
package frames;

import android.net.Uri;

public final class PendingRequest {
    public final Uri uri;
    public final int method;
    public final RtspHeaders headers;
    public final String body;

    public PendingRequest(Uri uri, int method, RtspHeaders headers, String body) {
        this.uri = uri;
        this.method = method;
        this.headers = headers;
        this.body = body;
    }
}
