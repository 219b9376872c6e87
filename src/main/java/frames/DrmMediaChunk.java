/*
 * A playlist segment that adds two flags, isDefault and isForced. Every other constructor argument
 * is passed to PlaylistSegmentBase unchanged and in the same order.
 */
package frames;

import androidx.media3.common.DrmInitData;

public final class DrmMediaChunk extends PlaylistSegmentBase {

    public final boolean isDefault;
    public final boolean isForced;

    public DrmMediaChunk(String playlistUrl, ManifestRepresentation variant, long sequenceNumber, int discontinuitySequence, long dataLength, DrmInitData drmInitData, String cmcdStreamingFormat, String cmcdContentId, long presentationTimeUs, long durationUs, boolean encrypt, boolean isDefault, boolean isForced) {
       super(playlistUrl, variant, sequenceNumber, discontinuitySequence, dataLength, drmInitData, cmcdStreamingFormat, cmcdContentId, presentationTimeUs, durationUs, encrypt);
       this.isDefault = isDefault;
       this.isForced = isForced;
    }
}
