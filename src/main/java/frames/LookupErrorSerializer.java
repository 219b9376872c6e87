/*
 * Writes and reads a DropboxLookupError as the Dropbox SDK's LookupError union: the value is turned
 * into the SDK's LookupError (its tag, and the path for malformed_path) and handed to that
 * serializer, and a parsed LookupError is turned back the same way.
 */
package frames;

import com.dropbox.core.stone.StoneSerializer;
import com.dropbox.core.v2.files.LookupError;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

public final class LookupErrorSerializer extends StoneSerializer<DropboxLookupError> {
    public static final LookupErrorSerializer INSTANCE = new LookupErrorSerializer();

    @Override
    public void serialize(DropboxLookupError value, JsonGenerator g) throws IOException {
        LookupError error;
        switch (value.tag) {
            case MALFORMED_PATH:
                error = LookupError.malformedPath(value.pathValue);
                break;
            case NOT_FOUND:
                error = LookupError.NOT_FOUND;
                break;
            case NOT_FILE:
                error = LookupError.NOT_FILE;
                break;
            case NOT_FOLDER:
                error = LookupError.NOT_FOLDER;
                break;
            case RESTRICTED_CONTENT:
                error = LookupError.RESTRICTED_CONTENT;
                break;
            case UNSUPPORTED_CONTENT_TYPE:
                error = LookupError.UNSUPPORTED_CONTENT_TYPE;
                break;
            case LOCKED:
                error = LookupError.LOCKED;
                break;
            default:
                error = LookupError.OTHER;
                break;
        }
        LookupError.Serializer.INSTANCE.serialize(error, g);
    }

    @Override
    public DropboxLookupError deserialize(JsonParser p) throws IOException {
        LookupError error = LookupError.Serializer.INSTANCE.deserialize(p);
        DropboxLookupError value = DropboxLookupError.withTag(error.tag());
        if (error.tag() == LookupError.Tag.MALFORMED_PATH) {
            value.pathValue = error.getMalformedPathValue();
        }
        return value;
    }
}
