/*
 * Reads the current JSON token as a string and rejects it when the Dropbox token-part check
 * reports an error; otherwise it advances past the token and returns the text.
 */
package frames;

import com.dropbox.core.json.JsonReadException;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

public final class JsonStringDeserializer extends com.dropbox.core.json.JsonReader {
    @Override
    public final Object read(JsonParser jsonParser) throws JsonReadException, IOException {
        try {
            String text = jsonParser.getText();
            // The check runs before nextToken, so a thrown exception carries the location of the
            // rejected token.
            String error = com.dropbox.core.DbxAppInfo.getTokenPartError(text);
            if (error != null) {
                throw new JsonReadException(error, jsonParser.getTokenLocation());
            }
            jsonParser.nextToken();
            return text;
        } catch (JsonParseException e) {
            throw JsonReadException.fromJackson(e);
        }
    }
}
