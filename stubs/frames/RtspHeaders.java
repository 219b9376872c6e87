/*
 * Stand-in for media3-exoplayer-rtsp's header set (not served here): RTSP headers by their
 * standard names (HeaderNames), each name with its values in order.
 */
package frames;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;

public final class RtspHeaders {
    public final ImmutableListMultimap<String, String> entries;

    public RtspHeaders(HeadersBuilder builder) {
        this.entries = builder.builder.build();
    }

    public static String canonicalName(String name) {
        return HeaderNames.canonicalize(name);
    }

    /** The last value of the header, or null when it is missing. */
    public String value(String name) {
        ImmutableList<String> values = entries.get(canonicalName(name));
        return values.isEmpty() ? null : values.get(values.size() - 1);
    }
}
