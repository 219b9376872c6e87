package frames;

import com.dropbox.core.json.JsonReadException;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

public final class JsonStringDeserializer extends com.dropbox.core.json.a {
    @Override
    public final Object d(JsonParser jsonParser) throws JsonReadException, IOException {
        try {
            String text = jsonParser.getText();
            String error = JsonStringValidator.check(text);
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
