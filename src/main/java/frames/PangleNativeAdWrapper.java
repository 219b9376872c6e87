/*
 * Exposes a native ad from an ad SDK through NativeAdSource, tagged with the PANGLE source type.
 * getNativeAd returns the wrapped object, which must be non-null when constructed, while getAd
 * always returns null.
 */
package frames;

import com.adlib.ads.source.SourceType;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import kotlin.jvm.internal.Intrinsics;

public final class PangleNativeAdWrapper implements NativeAdSource {
    private final PAGNativeAd nativeAd;

    public PangleNativeAdWrapper(PAGNativeAd nativeAd) {
        Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
        this.nativeAd = nativeAd;
    }

    @Override
    public SourceType getSourceType() {
        return SourceType.PANGLE;
    }

    @Override
    public Object getAd() {
        return null;
    }

    @Override
    public Object getNativeAd() {
        return this.nativeAd;
    }
}
