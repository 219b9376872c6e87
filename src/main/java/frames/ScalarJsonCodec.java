/*
 * Reads and writes one JSON value of a fixed kind set at construction: boolean, timestamp string,
 * double, long, string, or null. Any other kind is an object holding text and locale fields.
 * deserialize reads the current token and advances the parser past the value, so the caller is
 * left on the next token. Any failure is rethrown unchanged through sneakyThrow. serialize writes
 * the matching JSON form, except that the object kind cannot be serialized and throws.
 */
package frames;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public final class ScalarJsonCodec extends JsonValueCodec {
    /**
     * These shared instances cover kinds 0 to 5. Any other kind passed to the public constructor
     * selects the text/locale object reader.
     */
    public static final ScalarJsonCodec BOOLEAN = new ScalarJsonCodec(0);
    public static final ScalarJsonCodec DATE = new ScalarJsonCodec(1);
    public static final ScalarJsonCodec DOUBLE = new ScalarJsonCodec(2);
    public static final ScalarJsonCodec LONG = new ScalarJsonCodec(3);
    public static final ScalarJsonCodec STRING = new ScalarJsonCodec(4);
    public static final ScalarJsonCodec VOID = new ScalarJsonCodec(5);
    public final int kind;

    public ScalarJsonCodec(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object deserialize(JsonParser jsonParser) {
        try {
            Object h;
            String g;
            Double doubleValue;
            Long longValue;
            String g2;
            switch (this.kind) {
                case 0:
                    h = StringFormatter.readBoolean(jsonParser);
                    break;
                case 1:
                    g = JsonValueCodec.readString(jsonParser);
                    // Every scalar branch calls nextToken after reading, because the read leaves
                    // the parser on the token it just consumed.
                    jsonParser.nextToken();
                    try {
                        h = JsonDates.parseTimestamp(g);
                        break;
                    } catch (ParseException e) {
                        // The raw text is kept in the message, so input abc produces "Malformed
                        // timestamp: 'abc'", with the ParseException attached as the cause.
                        throw new JsonParseException(jsonParser, "Malformed timestamp: '" + g + '\'', e);
                    }
                case 2:
                    doubleValue = Double.valueOf(jsonParser.getDoubleValue());
                    jsonParser.nextToken();
                    h = doubleValue;
                    break;
                case 3:
                    longValue = Long.valueOf(jsonParser.getLongValue());
                    jsonParser.nextToken();
                    h = longValue;
                    break;
                case 4:
                    g = JsonValueCodec.readString(jsonParser);
                    jsonParser.nextToken();
                    h = g;
                    break;
                case 5:
                    // The value is consumed whatever its JSON type, and the result is always null.
                    JsonValueCodec.skipValue(jsonParser);
                    h = null;
                    break;
                default:
                    JsonValueCodec.expectStartObject(jsonParser);
                    g = null;
                    g2 = null;
                    // Fields are read until the next token is not a field name. Unknown fields are
                    // skipped, and if a field repeats, its last value wins.
                    while (jsonParser.getCurrentToken() == JsonToken.FIELD_NAME) {
                        String currentName = jsonParser.getCurrentName();
                        jsonParser.nextToken();
                        if ("text".equals(currentName)) {
                            g = JsonValueCodec.readString(jsonParser);
                            jsonParser.nextToken();
                        } else if ("locale".equals(currentName)) {
                            g2 = JsonValueCodec.readString(jsonParser);
                            jsonParser.nextToken();
                        } else {
                            JsonValueCodec.skipValue(jsonParser);
                        }
                    }
                    h = null;
                    // text is checked before locale, so {"locale":"en"} reports the missing text
                    // field first. The closing brace is checked only when both fields are present.
                    if (g != null) {
                        if (g2 != null) {
                            h = new LabelValue(g, g2);
                            JsonValueCodec.expectEndObject(jsonParser);
                        } else {
                            throw new JsonParseException(jsonParser, "Required field \"locale\" missing.");
                        }
                    } else {
                        throw new JsonParseException(jsonParser, "Required field \"text\" missing.");
                    }
                    break;
            }
            return h;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void serialize(JsonGenerator jsonGenerator, Object obj) throws IOException {
        switch (this.kind) {
            case 0:
                // A wrong runtime type fails the cast, and a null argument fails when it is
                // unboxed.
                jsonGenerator.writeBoolean(((Boolean) obj).booleanValue());
                return;
            case 1:
                Date date = (Date) obj;
                JsonFactory jsonFactory = JsonDates.JSON_FACTORY;
                // A new formatter is built on each call with Locale.ENGLISH, precision to the
                // second, a literal Z suffix, and a calendar in JsonDates.TIME_ZONE.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH);
                simpleDateFormat.setCalendar(new GregorianCalendar(JsonDates.TIME_ZONE));
                jsonGenerator.writeString(simpleDateFormat.format(date));
                return;
            case 2:
                jsonGenerator.writeNumber(((Double) obj).doubleValue());
                return;
            case 3:
                jsonGenerator.writeNumber(((Long) obj).longValue());
                return;
            case 4:
                jsonGenerator.writeString((String) obj);
                return;
            case 5:
                Void voidR = (Void) obj;
                // JSON null is written and the argument is ignored.
                jsonGenerator.writeNull();
                return;
            default:
                LabelValue labelValue = (LabelValue) obj;
                // This branch always throws, so object values can only be read.
                throw new UnsupportedOperationException("Error wrapper serialization not supported.");
        }
    }

    // Rethrows checked parser exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T is unchecked at run time, so the original throwable
        // propagates unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
