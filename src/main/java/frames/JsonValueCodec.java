/*
 * Reads and writes one kind of JSON value (ScalarJsonCodec): a Dropbox StoneSerializer whose
 * writing takes the generator first, with the shared reading helpers (readString for the string
 * the parser is on).
 */
package frames;

import com.dropbox.core.stone.StoneSerializer;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

public abstract class JsonValueCodec extends StoneSerializer<Object> {
    public abstract void serialize(JsonGenerator generator, Object value) throws IOException;

    @Override
    public void serialize(Object value, JsonGenerator generator) throws IOException {
        serialize(generator, value);
    }

    public static String readString(JsonParser parser) throws IOException {
        return getStringValue(parser);
    }
}
