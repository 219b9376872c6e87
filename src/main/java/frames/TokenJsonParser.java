/*
 * Reads one JSON object into a DbxCredential, taking access_token, expires_at, refresh_token,
 * app_key and app_secret and skipping any other field. Only access_token is required; the other
 * fields stay null when absent.
 */
package frames;

import com.dropbox.core.json.JsonReadException;
import com.fasterxml.jackson.core.JsonLocation;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class TokenJsonParser extends com.dropbox.core.json.JsonReader {
    @Override // com.dropbox.core.json.JsonReader
    public final Object read(JsonParser parser) throws JsonReadException, IOException {
        String accessToken = null;
        String refreshToken = null;
        String appKey = null;
        String appSecret = null;
        Long expiresAt = null;
        // The start location is kept so that the missing-field error points at the object.
        JsonLocation location = com.dropbox.core.json.JsonReader.expectObjectStart(parser);
        // The loop relies on each read or skip leaving the parser on the next token, and it stops
        // once that token is no longer a field name.
        while (parser.getCurrentToken() == JsonToken.FIELD_NAME) {
            String currentName = parser.getCurrentName();
            parser.nextToken();
            try {
                if (currentName.equals("access_token")) {
                    // Passing the value read so far lets readField reject a field that appears
                    // twice.
                    accessToken = com.dropbox.core.json.JsonReader.StringReader.readField(parser, currentName, accessToken);
                } else if (currentName.equals("expires_at")) {
                    // expires_at is read as an unsigned 64-bit number into a Long.
                    expiresAt = com.dropbox.core.json.JsonReader.UInt64Reader.readField(parser, currentName, expiresAt);
                } else if (currentName.equals("refresh_token")) {
                    refreshToken = com.dropbox.core.json.JsonReader.StringReader.readField(parser, currentName, refreshToken);
                } else if (currentName.equals("app_key")) {
                    appKey = com.dropbox.core.json.JsonReader.StringReader.readField(parser, currentName, appKey);
                } else if (currentName.equals("app_secret")) {
                    appSecret = com.dropbox.core.json.JsonReader.StringReader.readField(parser, currentName, appSecret);
                } else {
                    com.dropbox.core.json.JsonReader.skipValue(parser);
                }
            } catch (JsonReadException e) {
                // Errors are tagged with the field name, so the message shows where in the object
                // reading failed.
                throw e.addFieldContext(currentName);
            }
        }
        com.dropbox.core.json.JsonReader.expectObjectEnd(parser);
        if (accessToken != null) {
            return new com.dropbox.core.oauth.DbxCredential(accessToken, expiresAt, refreshToken, appKey, appSecret);
        }
        throw new JsonReadException("missing field \"access_token\"", location);
    }
}
