/*
 * What every segment of a media playlist carries (ManifestRepresentation, DrmMediaChunk): its uri,
 * the representation it belongs to, its duration, sequence and start time, its DRM data and key,
 * and its byte range.
 */
package frames;

import androidx.media3.common.DrmInitData;

public abstract class PlaylistSegmentBase {
    public final String uri;
    public final ManifestRepresentation parent;
    public final long durationUs;
    public final int sequence;
    public final long startTimeUs;
    public final DrmInitData drmInitData;
    public final String keyUri;
    public final String iv;
    public final long offset;
    public final long length;
    public final boolean flag;

    protected PlaylistSegmentBase(String uri, ManifestRepresentation parent, long durationUs, int sequence, long startTimeUs, DrmInitData drmInitData, String keyUri, String iv, long offset, long length, boolean flag) {
        this.uri = uri;
        this.parent = parent;
        this.durationUs = durationUs;
        this.sequence = sequence;
        this.startTimeUs = startTimeUs;
        this.drmInitData = drmInitData;
        this.keyUri = keyUri;
        this.iv = iv;
        this.offset = offset;
        this.length = length;
        this.flag = flag;
    }
}
