/*
 * Hears the events of one ad: loaded, failed, shown, clicked, dismissed. The owner is the loader
 * that created it; each event does nothing unless a subclass overrides it.
 */
package frames;

import com.adlib.ads.source.SourceType;

public class AdEventListener {
    public final Object owner;

    public AdEventListener() {
        this(null);
    }

    public AdEventListener(Object owner) {
        this.owner = owner;
    }

    public void onAdLoaded() {
    }

    public void onAdFailed() {
    }

    public void onAdError(SourceType sourceType, String message) {
    }

    public void onAdDismissed() {
    }

    public void onAdClick() {
    }

    public void onAdImpression() {
    }

    public void onClick() {
    }

    public void onDismiss() {
    }

    public void onShow() {
    }
}
