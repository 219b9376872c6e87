package frames;

/**
 * Keeps the banner a screen shows now; events of a replaced banner are dropped.
 */
public final class BannerAdHost {
    public AdUnitRef currentAd;
    /** Where the banner shows. */
    public android.view.ViewGroup container;
}
