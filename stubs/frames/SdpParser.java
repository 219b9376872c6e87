/*
 * Stand-in for media3-exoplayer-rtsp's SDP parser: a session description's "x=value" lines in
 * order, by their one-letter type.
 */
package frames;

import androidx.media3.common.ParserException;

import com.google.common.collect.ImmutableListMultimap;

public final class SdpParser {
    private SdpParser() {
    }

    public static ImmutableListMultimap<String, String> parse(String body) throws ParserException {
        ImmutableListMultimap.Builder<String, String> lines = ImmutableListMultimap.builder();
        for (String line : body.split("\r?\n")) {
            if (line.isEmpty()) {
                continue;
            }
            if (line.length() < 2 || line.charAt(1) != '=') {
                throw ParserException.createForMalformedManifest("Malformed SDP line: " + line, null);
            }
            lines.put(line.substring(0, 1), line.substring(2));
        }
        return lines.build();
    }
}
