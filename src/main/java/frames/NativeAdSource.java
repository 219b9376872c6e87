package frames;

import com.adlib.ads.source.SourceType;

/**
 * Wraps an ad with its source type; both getters return untyped objects.
 */
public interface NativeAdSource {

    public SourceType getSourceType();


    /** The ad object other than the native one; the native wrappers have none. */
    public default Object getAd() {
        return null;
    }

    public Object getNativeAd();

}
