/*
 * Models an upload failure as a tagged union: tag selects which, if any, payload field is
 * meaningful. Tags with no payload use the shared constants built in the static block, while the
 * path and properties cases carry their value in pathValue or propertiesValue. Equality compares
 * tags first and then only the payload that belongs to the tag.
 */
package frames;

import com.dropbox.core.v2.files.UploadError$Tag;

import java.util.Arrays;

@SuppressWarnings("ALL")
public final class UploadError {

    /**
     * Discriminating tag type for {@link UploadError}.
     */
    public UploadError$Tag tag;

    /**
     * The value for {@link UploadError$Tag#PATH}.
     */
    public PathValue pathValue;

    /**
     * The value for {@link UploadError$Tag#PROPERTIES_ERROR}.
     */
    public PropertiesError propertiesValue;

    /**
     * Shared instances for the three payload-free tags; their payload fields stay null.
     */
    public static final UploadError payloadTooLarge;
    public static final UploadError contentHashMismatch;
    public static final UploadError other;
    public UploadError() {
    }
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (obj instanceof UploadError) {
            UploadError other = (UploadError) obj;
            // Different tags never compare equal, whatever payloads they hold.
            if (this.tag != other.tag) {
                return false;
            }
            // A null tag makes this switch throw NullPointerException.
            switch (this.tag) {
                case PATH : return this.pathValue == other.pathValue || this.pathValue.equals(other.pathValue);
                case PROPERTIES_ERROR : return this.propertiesValue == other.propertiesValue || this.propertiesValue.equals(other.propertiesValue);
                // Tags without payload are equal once the tags match, so any two payload-free
                // errors with the same tag compare equal.
                case PAYLOAD_TOO_LARGE : return true;
                case CONTENT_HASH_MISMATCH : return true;
                case OTHER : return true;
            }
            // Reached only for a tag not listed above.
            return false;
        }
        return false;
    }
    @Override
    public int hashCode() {
        // Hashes all three fields, so equal objects hash alike as long as the unused payload field
        // is null in both.
        return Arrays.hashCode(new Object[] {this.tag, this.pathValue, this.propertiesValue});
    }
    @Override
    public String toString() {
        return UnionFormatter.INSTANCE.serialize(this, false);
    }
    static {
        // Only the tag is set on each constant.
        payloadTooLarge = new UploadError();
        payloadTooLarge.tag = UploadError$Tag.PAYLOAD_TOO_LARGE;
        contentHashMismatch = new UploadError();
        contentHashMismatch.tag = UploadError$Tag.CONTENT_HASH_MISMATCH;
        other = new UploadError();
        other.tag = UploadError$Tag.OTHER;
    }
}
