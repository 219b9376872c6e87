/*
 * JSON reader that accepts only the text "Bearer" or "bearer" at the parser's current token and
 * returns that text.
 */
package frames;

import com.dropbox.core.json.JsonReadException;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

public final class BearerTokenDeserializer extends com.dropbox.core.json.JsonReader {
    @Override
    public final Object read(JsonParser jsonParser) throws JsonReadException, IOException {
        try {
            String text = jsonParser.getText();
            // The match is case-sensitive on exactly those two spellings, so "BEARER" is rejected
            // with the text quoted and the token location attached.
            if (text.equals("Bearer") || text.equals("bearer")) {
                // Moves the parser past the accepted token so the caller continues at the next
                // one.
                jsonParser.nextToken();
                return text;
            }
            throw new JsonReadException("expecting \"Bearer\": got ".concat(com.dropbox.core.util.StringUtil.jq(text)), jsonParser.getTokenLocation());
        } catch (JsonParseException e) {
            // Jackson parse failures are converted through JsonReadException.fromJackson.
            throw JsonReadException.fromJackson(e);
        }
    }
}
