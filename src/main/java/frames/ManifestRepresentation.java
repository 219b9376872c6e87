/*
 * Playlist segment that adds a MIME type and an immutable list of items to the base segment fields
 * passed up to PlaylistSegmentBase.
 */
package frames;

import androidx.media3.common.DrmInitData;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class ManifestRepresentation extends PlaylistSegmentBase {
    public final String mimeType;
    public final ImmutableList drmFormats;

    public ManifestRepresentation(String uri, ManifestRepresentation parent, String mimeType, long durationUs, int sequence, long startTimeUs, DrmInitData drmInitData, String keyUri, String iv, long offset, long length, boolean flag, List items) {
        super(uri, parent, durationUs, sequence, startTimeUs, drmInitData, keyUri, iv, offset, length, flag);
        this.mimeType = mimeType;
        // copyOf takes a snapshot, so later changes to the caller's list do not show here; Guava
        // rejects null elements.
        this.drmFormats = ImmutableList.copyOf(items);
    }

    public ManifestRepresentation(long offset, long length, String uri, String keyUri, String iv) {
        // Shortcut for a bare byte range: no parent, empty MIME type, zero duration, sequence -1,
        // start time Long.MIN_VALUE + 1, no DRM data and no items.
        this(uri, null, "", 0L, -1, -9223372036854775807L, null, keyUri, iv, offset, length, false, ImmutableList.of());
    }
}
