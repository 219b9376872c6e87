package frames;

import java.nio.charset.StandardCharsets;

public final class UrlUtils {
    /**
     * Percent-encodes input for a URL: characters in encodeSet, '%', controls and non-ASCII. The
     * mask marks arguments left at their defaults: bit 0 start at 0, bit 1 run to the end.
     */
    public static String canonicalize(String input, int pos, int limit, int mask, String encodeSet) {
        int start = (mask & 1) != 0 ? 0 : pos;
        int end = (mask & 2) != 0 ? input.length() : limit;
        StringBuilder out = new StringBuilder();
        for (byte b : input.substring(start, end).getBytes(StandardCharsets.UTF_8)) {
            int c = b & 0xff;
            if (c < 0x21 || c > 0x7e || c == '%' || encodeSet.indexOf(c) >= 0) {
                out.append('%').append(String.format("%02X", c));
            } else {
                out.append((char) c);
            }
        }
        return out.toString();
    }
}
