/*
 * Stand-in for media3-exoplayer-rtsp's RTP extractor (not served here): reads one RTP packet per
 * read, drops its header (CSRC list, extension, padding) and writes the payload as one sample of
 * the track, timed from the packet's RTP timestamp and the payload's clock rate.
 */
package frames;

import androidx.media3.common.C;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;

import java.io.IOException;

public final class PacketExtractor {
    private static final int MAX_PACKET_SIZE = 65507;

    public final MediaTrack.PayloadFormat payloadFormat;
    public final int trackId;
    private final byte[] buffer = new byte[MAX_PACKET_SIZE];
    private TrackOutput output;
    private long firstTimestamp = C.TIME_UNSET;
    private long startTimeUs;

    public PacketExtractor(MediaTrack.PayloadFormat payloadFormat, int trackId) {
        this.payloadFormat = payloadFormat;
        this.trackId = trackId;
    }

    public void init(ExtractorOutput extractorOutput) {
        output = extractorOutput.track(trackId, C.TRACK_TYPE_UNKNOWN);
        output.format(payloadFormat.format);
        extractorOutput.endTracks();
        extractorOutput.seekMap(new SeekMap.Unseekable(C.TIME_UNSET));
    }

    /** The next packet starts a new timeline at timeUs. */
    public void seek(long position, long timeUs) {
        firstTimestamp = C.TIME_UNSET;
        startTimeUs = timeUs;
    }

    /** Reads one packet: 0 when a sample was written or the packet skipped, -1 at the end. */
    public int read(ExtractorInput input, TimestampHolder position) throws IOException {
        int length = input.read(buffer, 0, MAX_PACKET_SIZE);
        if (length == C.RESULT_END_OF_INPUT) {
            return -1;
        }
        if (length < 12 || (buffer[0] & 0xC0) != 0x80) {
            return 0;
        }
        int csrcCount = buffer[0] & 0x0F;
        boolean padding = (buffer[0] & 0x20) != 0;
        boolean extension = (buffer[0] & 0x10) != 0;
        int offset = 12 + 4 * csrcCount;
        if (extension && offset + 4 <= length) {
            int words = ((buffer[offset + 2] & 0xFF) << 8) | (buffer[offset + 3] & 0xFF);
            offset += 4 + 4 * words;
        }
        int end = padding ? length - (buffer[length - 1] & 0xFF) : length;
        if (offset >= end) {
            return 0;
        }
        long timestamp = ((buffer[4] & 0xFFL) << 24) | ((buffer[5] & 0xFFL) << 16)
                | ((buffer[6] & 0xFFL) << 8) | (buffer[7] & 0xFFL);
        if (firstTimestamp == C.TIME_UNSET) {
            firstTimestamp = timestamp;
        }
        int clockRate = payloadFormat.clockRate > 0 ? payloadFormat.clockRate : 90000;
        long timeUs = startTimeUs + ((timestamp - firstTimestamp) & 0xFFFFFFFFL) * 1000000L / clockRate;
        int size = end - offset;
        ParsableByteArray payload = new ParsableByteArray(size);
        System.arraycopy(buffer, offset, payload.getData(), 0, size);
        output.sampleData(payload, size);
        output.sampleMetadata(timeUs, C.BUFFER_FLAG_KEY_FRAME, size, 0, null);
        position.timestamp = timeUs;
        return 0;
    }
}
