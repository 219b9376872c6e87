package frames;

import com.dropbox.core.json.JsonReadException;
import com.fasterxml.jackson.core.JsonLocation;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class TokenJsonParser extends com.dropbox.core.json.a {
    @Override // com.dropbox.core.json.a
    public final Object d(JsonParser parser) throws JsonReadException, IOException {
        String accessToken = null;
        String refreshToken = null;
        String appKey = null;
        String appSecret = null;
        Long expiresAt = null;
        JsonLocation location = com.dropbox.core.json.a.b(parser);
        while (parser.getCurrentToken() == JsonToken.FIELD_NAME) {
            String currentName = parser.getCurrentName();
            parser.nextToken();
            try {
                if (currentName.equals("access_token")) {
                    accessToken = (String) com.dropbox.core.json.a.d.e(parser, accessToken, currentName);
                } else if (currentName.equals("expires_at")) {
                    expiresAt = (Long) com.dropbox.core.json.a.b.e(parser, expiresAt, currentName);
                } else if (currentName.equals("refresh_token")) {
                    refreshToken = (String) com.dropbox.core.json.a.d.e(parser, refreshToken, currentName);
                } else if (currentName.equals("app_key")) {
                    appKey = (String) com.dropbox.core.json.a.d.e(parser, appKey, currentName);
                } else if (currentName.equals("app_secret")) {
                    appSecret = (String) com.dropbox.core.json.a.d.e(parser, appSecret, currentName);
                } else {
                    com.dropbox.core.json.a.i(parser);
                }
            } catch (JsonReadException e) {
                throw e.addFieldContext(currentName);
            }
        }
        com.dropbox.core.json.a.a(parser);
        if (accessToken != null) {
            return new AuthCredential(accessToken, expiresAt, refreshToken, appKey, appSecret);
        }
        throw new JsonReadException("missing field \"access_token\"", location);
    }
}
