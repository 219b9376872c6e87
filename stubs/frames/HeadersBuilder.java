/*
 * Stand-in for media3-exoplayer-rtsp's header builder: collects "Name: value" lines, or starts a
 * request's or response's headers with the client's name, the session and the CSeq.
 */
package frames;

import com.google.common.collect.ImmutableListMultimap;

import java.util.List;

public final class HeadersBuilder {
    final ImmutableListMultimap.Builder<String, String> builder = ImmutableListMultimap.builder();

    public HeadersBuilder(int expectedSize) {
    }

    public HeadersBuilder(String userAgent, String sessionId, int cseq) {
        add("User-Agent", userAgent);
        add("CSeq", String.valueOf(cseq));
        if (sessionId != null) {
            add("Session", sessionId);
        }
    }

    public HeadersBuilder add(String name, String value) {
        if (name != null && value != null) {
            builder.put(HeaderNames.canonicalize(name.trim()), value.trim());
        }
        return this;
    }

    /** Adds each "Name: value" line; a line without a colon is skipped. */
    public HeadersBuilder addAll(List<?> lines) {
        for (Object line : lines) {
            String text = String.valueOf(line);
            int colon = text.indexOf(':');
            if (colon > 0) {
                add(text.substring(0, colon), text.substring(colon + 1));
            }
        }
        return this;
    }
}
