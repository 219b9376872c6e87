/*
 * An app open ad that a loader got: the network's ad object, which network kind it is (0 AdMob,
 * 1 AppLovin, 2 Pangle, else Yandex), its source and placement id, and when it was loaded.
 */
package frames;

import com.adlib.ads.source.SourceType;

public final class LoadedAppOpenAd {
    /** An app open ad may be shown for four hours after it loaded. */
    public static final long VALID_MILLIS = 4 * 3600000L;

    public final Object ad;
    public final int sourceKind;
    public final SourceType sourceType;
    public final String pid;
    public final long loadTime;

    public LoadedAppOpenAd(Object ad, int sourceKind, SourceType sourceType, String pid) {
        this.ad = ad;
        this.sourceKind = sourceKind;
        this.sourceType = sourceType;
        this.pid = pid;
        this.loadTime = System.currentTimeMillis();
    }

    public boolean isValid() {
        return ad != null && System.currentTimeMillis() - loadTime < VALID_MILLIS;
    }
}
