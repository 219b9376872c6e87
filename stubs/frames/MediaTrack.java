/*
 * Stand-in for media3-exoplayer-rtsp's RTP media track (not served here): the track's payload
 * format as the session description gives it, the format of its samples and the RTP clock rate.
 */
package frames;

import androidx.media3.common.Format;

public final class MediaTrack {
    public static final class PayloadFormat {
        public final Format format;
        public final int payloadType;
        public final int clockRate;

        public PayloadFormat(Format format, int payloadType, int clockRate) {
            this.format = format;
            this.payloadType = payloadType;
            this.clockRate = clockRate;
        }
    }

    public final PayloadFormat payloadFormat;
    public final String uri;

    public MediaTrack(PayloadFormat payloadFormat, String uri) {
        this.payloadFormat = payloadFormat;
        this.uri = uri;
    }
}
