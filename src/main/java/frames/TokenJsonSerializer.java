/*
 * Writes a TokenCredential as one flat JSON object. access_token is always written, while
 * expires_at, refresh_token, app_key and app_secret are written only when they are not null.
 */
package frames;

import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;
import java.util.TimeZone;

public final class TokenJsonSerializer {
    static {
        TimeZone.getTimeZone("UTC");
    }

    public void serialize(JsonGenerator generator, Object value) throws IOException {
        // The value must be a TokenCredential, or this cast throws ClassCastException.
        TokenCredential item = (TokenCredential)value;
        generator.writeStartObject();
        generator.writeStringField("access_token", item.accessToken);
        if (item.expiresAt != null) {
            // expiresAt is a boxed Long and is written as a plain JSON number.
            generator.writeNumberField("expires_at", item.expiresAt.longValue());
        }
        if (item.refreshToken != null) {
            generator.writeStringField("refresh_token", item.refreshToken);
        }
        if (item.appKey != null) {
            generator.writeStringField("app_key", item.appKey);
        }
        if (item.appSecret != null) {
            generator.writeStringField("app_secret", item.appSecret);
        }
        generator.writeEndObject();
    }
}
