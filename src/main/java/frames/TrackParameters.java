package frames;

import com.google.common.collect.ImmutableList;

/**
 * The video track selection settings that the track candidates read; a new one holds the defaults:
 * no size, frame rate or bitrate limits, no preferred languages, types, roles or labels.
 */
public final class TrackParameters {
    public int maxVideoWidth = Integer.MAX_VALUE;
    public int maxVideoHeight = Integer.MAX_VALUE;
    public int maxVideoFrameRate = Integer.MAX_VALUE;
    public int maxVideoBitrate = Integer.MAX_VALUE;
    public int minVideoWidth;
    public int minVideoHeight;
    public int minVideoFrameRate;
    public int minVideoBitrate;
    public ImmutableList preferredVideoMimeTypes = ImmutableList.of();
    public ImmutableList preferredVideoLanguages = ImmutableList.of();
    public ImmutableList preferredVideoLabels = ImmutableList.of();
    public int preferredVideoRoleFlags;
    public boolean allowNonSeamlessAdaptiveness = true;
    public boolean exceedVideoConstraints = true;
    public boolean exceedRendererCapabilities = true;
    public boolean forceLowestBitrate;
    public boolean forceHighestSupportedBitrate;
}
