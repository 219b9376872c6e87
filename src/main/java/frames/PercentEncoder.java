package frames;

import java.net.URLEncoder;
import java.util.Objects;

class PercentEncoder {
    /**
     * Only the first 16 entries are used, because toHexPair masks each index to 0–15.
     */
    private static final char[] HEX_DIGITS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    /**
     * Appends string to encodedString, leaving letters, digits, safe symbols and
     * non-ASCII characters unescaped and percent-encoding everything else.
     *
     * @param encodedString string to append encoded version of string
     * @param string        the data to append
     */
    private static void appendEncoded(StringBuilder encodedString,
                                      String string) {
        // Escapable characters are collected into runs, and each run is written as one substring's
        // bytes.
        Objects.requireNonNull(string);
        int escapeStart = -1;
        for (int i = 0; i < string.length(); i++) {
            char c = string.charAt(i);

            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
                    || isSafeSymbol(c) || isNonAsciiAt(string, i)) {
                if (escapeStart != -1) {
                    appendPercentBytes(encodedString, string.substring(escapeStart, i));
                    escapeStart = -1;
                }
                // Space counts as a safe symbol so that it lands here, but it is always written as
                // "%20", never left raw.
                if (c == ' ') {
                    encodedString.append("%20");
                } else {
                    encodedString.append(c);
                }
            } else if (escapeStart == -1) {
                escapeStart = i;
            }
        }
        if (escapeStart != -1 && escapeStart < string.length()) {
            appendPercentBytes(encodedString, string.substring(escapeStart, string.length()));
        }
    }

    /**
     * Appends the bytes of string in the default charset to encodedString as percent-encoded
     * octets.
     */
    private static void appendPercentBytes(StringBuilder encodedString,
                                           String string) {
        // Uses the platform default charset, so the escapes depend on it.
        byte[] bytes = string.getBytes();
        for (byte b : bytes) {
            encodedString.append('%');
            encodedString.append(toHexPair(b));
        }
    }

    /**
     * Percent-encodes string for use in a URI, encoding spaces as "%20".
     */
    public static String encode(String string) {
        boolean containsNonAscii = hasNonAscii(string);

        if (containsNonAscii) {
            StringBuilder sb = new StringBuilder(string.length() + 16);
            appendEncoded(sb, string);
            return sb.toString();
            // Else if only have ASCII characters, then URLEncoder will do.
        } else {
            // URLEncoder writes spaces as '+' and a literal '+' as "%2B", so only spaces change
            // here. For example, "a b+c" becomes "a+b%2Bc" and then "a%20b%2Bc".
            return URLEncoder.encode(string).replace("+", "%20");
        }
    }

    private static boolean hasNonAscii(String string) {
        for (int i = 0; i < string.length(); ) {
            int codepoint = Character.codePointAt(string, i);
            if (codepoint < 0 || codepoint > 127) {
                return true;
            }
            i += Character.charCount(codepoint);
        }
        return false;
    }

    static boolean isNonAsciiAt(String string, int index) {
        // On a lone low surrogate this returns the surrogate itself, which is above 127, so it
        // counts as non-ASCII and is kept.
        int codepoint = Character.codePointAt(string, index);
        return (codepoint < 0 || codepoint > 127);
    }

    /**
     * Symbols left unescaped: " .-*_"
     */
    static boolean isSafeSymbol(char c) {
        return " .-*_".indexOf(c) != -1;
    }

    private static String toHexPair(byte b) {
        char[] val = new char[2];
        // The mask removes sign extension from negative bytes. For example, (byte) 0xE3 becomes
        // "E3".
        val[0] = HEX_DIGITS[(b >> 4) & 15];
        val[1] = HEX_DIGITS[b & 15];
        return new String(val);
    }
}
