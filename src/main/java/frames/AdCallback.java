/*
 * Told of an ad source's events: loaded, failed (with the source and the reason), opened, shown,
 * clicked, completed and dismissed. A listener overrides the events it acts on.
 */
package frames;

import com.adlib.ads.source.SourceType;

public abstract class AdCallback {
    public void onAdLoaded() {
    }

    public void onAdFailed(SourceType type, String message) {
    }

    public void onAdOpened() {
    }

    public void onAdShown() {
    }

    public void onAdClicked() {
    }

    public void onAdCompleted() {
    }

    public void onAdDismissed() {
    }
}
