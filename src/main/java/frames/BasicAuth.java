/*
 * Builds an HTTP Basic authorization header value. The username and password are joined with a
 * colon, encoded to bytes in a charset, Base64-encoded through okio, and prefixed with "Basic ".
 * credentials always takes ISO-8859-1 as the charset by going through encodeLatin1$default.
 */
package frames;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import kotlin.jvm.internal.Intrinsics;
import okio.ByteString;

public final class BasicAuth {
    /**
     * Singleton holder; all methods are static, so the instance holds no state.
     */
    public static final BasicAuth INSTANCE = new BasicAuth();
    private BasicAuth() { }

    public static final String credentials(String username, String password) {
        Intrinsics.checkNotNullParameter(username,  "username");
        Intrinsics.checkNotNullParameter(password,  "password");
        // Mask bit 4 marks the charset as defaulted, so the null passed here is replaced with
        // ISO-8859-1.
        return encodeLatin1$default(username, password, null, 4, null);
    }

    public static final String encode(String username, String password, Charset charset) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(charset, "charset");
        // Example: "a" and "b" join to "a:b", whose bytes 61 3A 62 Base64-encode to "YTpi", giving
        // "Basic YTpi".
        return "Basic "
                + ByteString.Companion.encodeString(username + ':' + password, charset).base64();
    }

    public static String encodeLatin1$default(String username, String password, Charset charset, int mask, Object marker) {
        // Only bit 4 is tested; when it is clear, the caller's charset is used as given.
        if ((mask & 4) != 0) {
            charset = StandardCharsets.ISO_8859_1;
            Intrinsics.checkNotNullExpressionValue(charset, "ISO_8859_1");
        }
        return BasicAuth.encode(username, password, charset);
    }

}
