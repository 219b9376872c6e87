/*
 * Models a lookup failure as a tag from the Dropbox SDK's LookupError, plus a path value that only
 * the malformed-path tag compares. Shared constants cover the tags that carry no data. Equality
 * and hashing follow the tag, and toString hands off to LookupErrorSerializer.
 */
package frames;

import com.dropbox.core.v2.files.LookupError;

import java.util.Arrays;

public final class DropboxLookupError {
    /**
     * Each constant is built by withTag and leaves pathValue null, so equality among these
     * constants rests on the tag alone.
     */
    public static final DropboxLookupError notFound = withTag(LookupError.Tag.NOT_FOUND);
    public static final DropboxLookupError notFile = withTag(LookupError.Tag.NOT_FILE);
    public static final DropboxLookupError notFolder = withTag(LookupError.Tag.NOT_FOLDER);
    public static final DropboxLookupError restrictedContent = withTag(LookupError.Tag.RESTRICTED_CONTENT);
    public static final DropboxLookupError unsupportedContentType = withTag(LookupError.Tag.UNSUPPORTED_CONTENT_TYPE);
    public static final DropboxLookupError locked = withTag(LookupError.Tag.LOCKED);
    public static final DropboxLookupError other = withTag(LookupError.Tag.OTHER);
    public LookupError.Tag tag;
    public String pathValue;

    /**
     * Returns a new instance on each call, so two results for the same tag are equal but not
     * identical.
     */
    public static DropboxLookupError withTag(LookupError.Tag tag) {
        DropboxLookupError lookupError = new DropboxLookupError();
        lookupError.tag = tag;
        return lookupError;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (obj instanceof DropboxLookupError) {
            DropboxLookupError that = (DropboxLookupError) obj;
            if (this.tag != that.tag) {
                return false;
            }
            // Once the tags match, only MALFORMED_PATH looks at pathValue, and it compares
            // null-safely. The listed data-free tags are equal outright, and any tag not listed
            // here reports unequal.
            switch (this.tag) {
                case MALFORMED_PATH:
                    return this.pathValue == that.pathValue || this.pathValue != null && this.pathValue.equals(that.pathValue);
                case NOT_FOUND:
                case NOT_FILE:
                case NOT_FOLDER:
                case RESTRICTED_CONTENT:
                case UNSUPPORTED_CONTENT_TYPE:
                case LOCKED:
                case OTHER:
                    return true;
                default:
                    return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.tag, this.pathValue});
    }

    @Override
    public final String toString() {
        return LookupErrorSerializer.INSTANCE.serialize(this, false);
    }

}
