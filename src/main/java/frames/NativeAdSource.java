package frames;

import com.adlib.ads.source.SourceType;

/**
 * Wraps an ad with its source type; both getters return untyped objects.
 */
public interface NativeAdSource {

    public SourceType getSourceType();


    public Object getAd();

    public Object getNativeAd();

}
