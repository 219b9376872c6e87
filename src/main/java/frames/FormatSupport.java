package frames;

import androidx.media3.exoplayer.RendererCapabilities;

/** Reads and packs a renderer's format support flags (media3's RendererCapabilities). */
public final class FormatSupport {
    private FormatSupport() {
    }

    /** Whether the format is handled, or exceeds the renderer's capabilities where that is allowed. */
    public static boolean isSupported(int formatSupport, boolean allowExceedsCapabilities) {
        return TrackSelectorUtils.supports(formatSupport, allowExceedsCapabilities);
    }

    public static int create(int formatSupport, int adaptiveSupport, int tunnelingSupport, int fourthSupport) {
        return RendererCapabilities.create(formatSupport, adaptiveSupport, tunnelingSupport, fourthSupport);
    }
}
