package frames;

import com.adlib.ads.source.SourceType;

/**
 * Hears a banner ad's outcome: ready to show, to be hidden, or failed.
 */
public abstract class BannerAdCallback {
    public abstract void showBanner();

    public abstract void hideBanner();

    public abstract void onAdError(SourceType sourceType, String errorMessage);
}
