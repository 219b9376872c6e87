package frames;

/**
 * One banner loaded for an ad unit, told apart from the banner its screen replaced.
 */
public final class AdUnitRef {
    public android.app.Activity activity;
    public android.view.ViewGroup container;
    public AdSourceIds adPids;
    /** Told whether the banner shows. */
    public BannerAdCallback listener;
    public boolean destroyed;

    public AdUnitRef() {
    }

    public AdUnitRef(android.app.Activity activity, android.view.ViewGroup container, AdSourceIds adPids, Object extras) {
        this.activity = activity;
        this.container = container;
        this.adPids = adPids;
    }

    /**
     * Loads a banner from the sources in priority order; no ad SDK is in the build, so every
     * source fails and the listener hides the banner.
     */
    public void load(String priority) {
        if (!destroyed && listener != null) {
            listener.onAdError(null, "no ad source for " + priority);
        }
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
