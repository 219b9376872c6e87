/*
 * Reads the current JSON string token as a Dropbox date. It hands a slice of the parser's raw
 * character buffer to JsonDateReader.parseDropboxDate and advances the parser past the token only
 * when the parse succeeds. Date-format errors and Jackson parse errors both come out as
 * JsonReadException.
 */
package frames;

import com.dropbox.core.json.JsonReadException;
import com.fasterxml.jackson.core.JsonLocation;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;
import java.text.ParseException;
import java.util.Date;

public final class DateReader extends com.dropbox.core.json.JsonReader {
    @Override
    public final Object read(JsonParser jsonParser) throws JsonReadException, IOException {
        // The location is taken before any reading, so an error message points at the start of the
        // date token.
        JsonLocation currentLocation = jsonParser.getCurrentLocation();
        try {
            // The text is read in place from Jackson's buffer by offset and length, without
            // building a String first.
            char[] textCharacters = jsonParser.getTextCharacters();
            int textOffset = jsonParser.getTextOffset();
            int textLength = jsonParser.getTextLength();
            try {
                Date date = com.dropbox.core.json.JsonDateReader.parseDropboxDate(textCharacters, textOffset, textLength);
                // The parser is advanced only after a successful parse, which leaves it on the
                // token that follows the date.
                jsonParser.nextToken();
                return date;
            } catch (ParseException e) {
                throw new JsonReadException("" + e.getMessage() + " at offset " + e.getErrorOffset(), currentLocation);
            }
        } catch (JsonParseException e2) {
            // Errors raised while the token text is read are converted through fromJackson rather
            // than wrapped by hand.
            throw JsonReadException.fromJackson(e2);
        }
    }
}
