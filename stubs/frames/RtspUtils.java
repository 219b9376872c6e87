/*
 * Stand-in for media3-exoplayer-rtsp's message utilities (not served here): the start-line
 * patterns, method names and the parsing of credentials, WWW-Authenticate, Public and Session
 * headers, written from RunnableDispatchTask kind 9's calls and RFC 2326.
 */
package frames;

import android.net.Uri;

import androidx.media3.common.ParserException;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RtspUtils {
    public static final Pattern STATUS_LINE = Pattern.compile("RTSP/1\\.0 (\\d+) (.*)");
    public static final Pattern REQUEST_LINE = Pattern.compile("([A-Z_]+) (.*) RTSP/1\\.0");
    public static final String LINE_BREAK = "\r\n";
    /** Method names by number: 0 unset, then the RTSP methods in alphabetical order. */
    private static final String[] METHODS = {"", "ANNOUNCE", "DESCRIBE", "GET_PARAMETER", "OPTIONS",
        "PAUSE", "PLAY", "PLAY_NOTIFY", "RECORD", "REDIRECT", "SETUP", "SET_PARAMETER", "TEARDOWN"};
    public static final int SCHEME_BASIC = 1;
    public static final int SCHEME_DIGEST = 2;
    private static final Pattern AUTH_PARAM = Pattern.compile("(\\w+)=\"?([^\",]*)\"?");
    private static final Pattern SESSION = Pattern.compile("([\\w$\\-_.+]+)(?:;\\s?timeout=(\\d+))?");

    private RtspUtils() {
    }

    /** A user name and password taken from a URI's user info. */
    public static final class Credentials {
        public final String username;
        public final String password;

        public Credentials(String username, String password) {
            this.username = username;
            this.password = password;
        }
    }

    /** A parsed WWW-Authenticate value. */
    public static final class AuthInfo {
        public final int scheme;
        public final String realm;
        public final String nonce;
        public final String opaque;

        public AuthInfo(int scheme, String realm, String nonce, String opaque) {
            this.scheme = scheme;
            this.realm = realm;
            this.nonce = nonce;
            this.opaque = opaque;
        }
    }

    /** A parsed Session header: the id and the timeout, 60 s when none is given. */
    public static final class SessionHeader {
        public final String id;
        public final long timeoutMs;

        public SessionHeader(String id, long timeoutMs) {
            this.id = id;
            this.timeoutMs = timeoutMs;
        }
    }

    public static String methodName(int method) {
        if (method <= 0 || method >= METHODS.length) {
            throw new IllegalArgumentException("Unknown method " + method);
        }
        return METHODS[method];
    }

    public static int parseMethod(String name) {
        for (int i = 1; i < METHODS.length; i++) {
            if (METHODS[i].equals(name)) {
                return i;
            }
        }
        throw new IllegalArgumentException("Unknown method " + name);
    }

    /** The credentials in "user:password@host", or null when the URI has none. */
    public static Credentials parseCredentials(Uri uri) {
        String userInfo = uri.getUserInfo();
        if (userInfo == null || !userInfo.contains(":")) {
            return null;
        }
        int colon = userInfo.indexOf(':');
        return new Credentials(userInfo.substring(0, colon), userInfo.substring(colon + 1));
    }

    public static AuthInfo parseAuthHeader(String value) throws ParserException {
        String trimmed = value.trim();
        int space = trimmed.indexOf(' ');
        String scheme = space < 0 ? trimmed : trimmed.substring(0, space);
        String realm = null;
        String nonce = null;
        String opaque = null;
        Matcher matcher = AUTH_PARAM.matcher(space < 0 ? "" : trimmed.substring(space + 1));
        while (matcher.find()) {
            String name = matcher.group(1);
            if ("realm".equalsIgnoreCase(name)) {
                realm = matcher.group(2);
            } else if ("nonce".equalsIgnoreCase(name)) {
                nonce = matcher.group(2);
            } else if ("opaque".equalsIgnoreCase(name)) {
                opaque = matcher.group(2);
            }
        }
        if ("Basic".equalsIgnoreCase(scheme)) {
            return new AuthInfo(SCHEME_BASIC, realm, "", "");
        }
        if ("Digest".equalsIgnoreCase(scheme) && realm != null && nonce != null) {
            return new AuthInfo(SCHEME_DIGEST, realm, nonce, opaque == null ? "" : opaque);
        }
        throw ParserException.createForMalformedManifest("Invalid WWW-Authenticate header " + value, null);
    }

    /** The methods that a Public header lists; none for a missing header. */
    public static List<Integer> parsePublicMethods(String value) {
        List<Integer> methods = new ArrayList<>();
        if (value == null) {
            return methods;
        }
        for (String name : value.split(",\\s?")) {
            if (!name.trim().isEmpty()) {
                methods.add(parseMethod(name.trim()));
            }
        }
        return methods;
    }

    public static SessionHeader parseSessionHeader(String value) throws ParserException {
        Matcher matcher = SESSION.matcher(value.trim());
        if (!matcher.matches()) {
            throw ParserException.createForMalformedManifest("Invalid Session header " + value, null);
        }
        String timeout = matcher.group(2);
        return new SessionHeader(matcher.group(1), timeout == null ? 60_000L : Long.parseLong(timeout) * 1000L);
    }
}
