/*
 * Immutable ByteRange record that adds offset, length, timestamp, content length and a header map.
 */
package frames;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class DownloadRange extends ByteRange {
    public final long contentLength;
    public final Map headers;
    public final int length;
    public final int offset;
    public final long timestamp;

    /**
     * Zeroes every added field and uses the shared immutable empty map.
     */
    public DownloadRange() {
        this.offset = 0;
        this.length = 0;
        this.timestamp = 0L;
        this.headers = Collections.EMPTY_MAP;
        this.contentLength = 0L;
    }

    /**
     * ByteRange receives 0 and j; j2 becomes timestamp and j3 contentLength; the map is stored as
     * given, not copied.
     */
    public DownloadRange(int i, int i2, long j, long j2, long j3, HashMap map) {
        super(0, j);
        this.offset = i;
        this.length = i2;
        this.timestamp = j2;
        this.headers = map;
        this.contentLength = j3;
    }
}
