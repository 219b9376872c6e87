/*
 * Stand-in for media3-exoplayer-rtsp's RTP-Info parser: each stream's fields (url, seq, rtptime),
 * with a relative url resolved against the session's URI.
 */
package frames;

import android.net.Uri;

import androidx.media3.common.ParserException;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RtpInfoParser {
    private RtpInfoParser() {
    }

    public static ImmutableList<ImmutableMap<String, String>> parse(Uri sessionUri, String value) throws ParserException {
        ImmutableList.Builder<ImmutableMap<String, String>> infos = ImmutableList.builder();
        for (String stream : value.split(",")) {
            Map<String, String> fields = new LinkedHashMap<>();
            for (String field : stream.split(";")) {
                int equals = field.indexOf('=');
                if (equals <= 0) {
                    throw ParserException.createForMalformedManifest("Malformed RTP-Info: " + stream, null);
                }
                fields.put(field.substring(0, equals).trim(), field.substring(equals + 1).trim());
            }
            String url = fields.get("url");
            if (url == null) {
                throw ParserException.createForMalformedManifest("RTP-Info without url: " + stream, null);
            }
            if (!url.contains("://") && sessionUri != null) {
                fields.put("url", sessionUri.buildUpon().appendEncodedPath(url).build().toString());
            }
            infos.add(ImmutableMap.copyOf(fields));
        }
        return infos.build();
    }
}
