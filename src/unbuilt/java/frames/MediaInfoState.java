/*
 * Tagged union for a media info value: it is either pending with no payload, or metadata carrying
 * a MediaDetails. DEFAULT is the shared pending instance. Equality compares the tag first and the
 * payload only for metadata, and toString renders JSON through the union serializer.
 */
package frames;

import com.dropbox.core.v2.files.MediaInfo$Tag;

import java.util.Arrays;

public final class MediaInfoState {
    public static final MediaInfoState DEFAULT;
    public MediaInfo$Tag tag;
    public MediaDetails metadata = null;

    static {
        MediaInfoState mediaInfoState = new MediaInfoState();
        mediaInfoState.tag = MediaInfo$Tag.PENDING;
        DEFAULT = mediaInfoState;
    }

    public String toString() {
        return UnionFormatter.serializer.toJson(this, false);
    }

    /**
     * Combines tag and metadata into a single hash.
     */
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.tag, this.metadata});
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj != null) {
            if (obj instanceof MediaInfoState) {
                MediaInfoState mediaInfoState = (MediaInfoState) obj;
                MediaInfo$Tag tag = this.tag;
                if (tag != mediaInfoState.tag) {
                    return false;
                }
                switch (tag) {
                    case PENDING:
                        return true;
                    case METADATA:
                        MediaDetails ownMetadata = this.metadata;
                        MediaDetails otherMetadata = mediaInfoState.metadata;
                        // Equal when both sides hold the same reference, including both null, or
                        // when MediaDetails.equals says so.
                        return ownMetadata == otherMetadata || ownMetadata.equals(otherMetadata);
                    // Any tag other than these two never compares equal, even to another instance
                    // with the same tag.
                    default:
                        return false;
                }
            }
            return false;
        }
        return false;
    }
}
