/*
 * One entry of a media item's metadata (a track group, a location, a picture...).
 */
package frames;

import androidx.media3.common.MediaMetadata;

public interface MetadataEntry {
    /** Copies what this entry tells into the item's media metadata; most entries tell nothing there. */
    default void populateMediaMetadata(MediaMetadata.Builder builder) {
    }
}
