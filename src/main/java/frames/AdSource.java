/*
 * One loaded ad, as the lists that show ad rows see it: which network it comes from.
 */
package frames;

import com.adlib.ads.source.SourceType;

public interface AdSource {
    SourceType getSourceType();

    /** The network's own ad object. */
    Object getNativeAd();
}
