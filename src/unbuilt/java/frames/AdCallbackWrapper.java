/*
 * Adapts ad events for two kinds of owner: kind 0 treats owner as a BannerAdLoader and payload as
 * a BannerAdUnit, and any other kind treats them as an AdFallbackLoader and an AdUnit. Each event
 * goes to the owner's own callback when one is set, and show and click events are also logged to
 * AdAnalytics. The index is this wrapper's position in the owner's source list, so onAdFailed can
 * move on to the next source or report failure once the list runs out. Dismiss and failure
 * handling is skipped once a banner loader is finished or a fallback loader is destroyed.
 */
package frames;

import com.adlib.ads.source.SourceType;

public final class AdCallbackWrapper extends AdCallback {

    public final Object owner;
    public final Object payload;
    /**
     * Position of payload in the owner's source list; the next attempt uses index + 1.
     */
    public final int index;
    /**
     * 0 selects banner handling and every other value selects fallback handling, except in
     * onAdCompleted, which acts only on 1.
     */
    public final int kind;

    public AdCallbackWrapper(final Object owner, final Object payload, final int index, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.index = index;
    }

    private void clearState() {

    }

    @Override
    public void onAdDismissed() {

        switch (kind) {
            case 0: {
                final BannerAdLoader loader = (BannerAdLoader) owner;
                // Once finished is set, a later failure on this loader no longer advances to
                // another source, and the dismissal is forwarded at most once.
                if (!loader.finished) {
                    loader.finished = true;
                    final AdCallback callback = loader.callback;
                    if (callback != null) {
                        callback.onAdDismissed();
                    }
                }
                break;
            }
            default: {
                final AdFallbackLoader wr = (AdFallbackLoader) owner;
                // Unlike the banner case, nothing is marked here, so repeated dismissals are all
                // forwarded.
                if (!wr.destroyed) {
                    final FallbackAdCallback cb = wr.fallbackCallback;
                    if (cb != null) {
                        cb.onAdDismissed();
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onAdOpened() {
        switch (kind) {
            case 0: {
                final BannerAdLoader loader = (BannerAdLoader) owner;
                final AdCallback callback = loader.callback;

                if (callback != null) {
                    callback.onAdOpened();
                }
                break;
            }
            // Opens of non-banner kinds are ignored.
            default: {

            }
        }
    }

    @Override
    public void onAdShown() {
        switch (kind) {
            case 0: {
                final BannerAdLoader loader = (BannerAdLoader) owner;
                final AdCallback callback = loader.callback;

                if (callback != null) {
                    callback.onAdShown();
                }

                final BannerAdUnit adapter = (BannerAdUnit) payload;
                final SourceType sourceType = adapter.sourceType;
                final String unitId = adapter.unitId;

                // The label joins banner_, the source type's name and the unit id, so type X with
                // unit u1 gives banner_X_u1.
                AdAnalytics.logEvent(
                        "ads_show",
                        "banner_" + sourceType.name() + "_" + unitId);
                break;
            }
            default: {
                final AdUnit ad = (AdUnit) this.payload;
                AdAnalytics.logShow(ad.sourceType, ad.unitId);
                break;
            }

        }
    }

    @Override
    public void onAdCompleted() {

        switch (kind) {
            // Completion is handled only for kind 1; it logs first, then forwards without checking
            // destroyed.
            case 1: {

                final AdUnit ad = (AdUnit) payload;
                AdAnalytics.logComplete(ad.sourceType, ad.unitId);

                final FallbackAdCallback callback = ((AdFallbackLoader) owner).fallbackCallback;

                if (callback != null) {
                    callback.onAdCompleted();
                }

                break;

            }
            default:
                break;

        }
    }

    @Override
    public void onAdClicked() {
        switch (kind) {
            case 0: {
                final BannerAdLoader loader = (BannerAdLoader) owner;
                final AdCallback callback = loader.callback;

                if (callback != null) {
                    callback.onAdClicked();
                }

                final BannerAdUnit adapter = (BannerAdUnit) payload;
                final SourceType sourceType = adapter.sourceType;
                final String unitId = adapter.unitId;

                AdAnalytics.logEvent(
                        "ads_click",
                        "banner_" + sourceType.name() + "_" + unitId);
                break;
            }
            default: {
                final AdUnit ad = (AdUnit) payload;
                AdAnalytics.logClick(ad.sourceType, ad.unitId);
                break;
            }
        }
    }


    @Override
    public void onAdLoaded() {
        switch (kind) {
            case 0: {
                final BannerAdLoader loader = (BannerAdLoader) owner;

                final AdCallback callback = loader.callback;
                if (callback != null) {
                    callback.onAdLoaded();
                }

                break;
            }
            default: {
                // This branch has no break, but it is the last case, so nothing runs after it.
                final AdFallbackLoader loader = ((AdFallbackLoader) owner);
                final FallbackAdCallback callback = loader.fallbackCallback;
                if (callback != null) {
                    callback.onAdLoaded();
                }
            }
        }
    }

    @Override
    public void onAdFailed(final SourceType type, final String msg) {
        switch (kind) {
            case 0: {
                final BannerAdLoader loader = (BannerAdLoader) owner;

                if (!loader.finished) {

                    // Waterfall step: with three sources and index 2, next is 3, which equals the
                    // size, so failure is reported; with index 0, source 1 is loaded instead.
                    final int next = index + 1;
                    final BannerAdUnit adapter = (BannerAdUnit) payload;

                    // The failed unit is detached and destroyed before the next one loads; any
                    // exception is ignored so the waterfall still advances.
                    try {
                        adapter.setListener(null);
                        adapter.destroy();
                    } catch (final Exception ignored) {

                    }

                    if (next == loader.sources.size()) {
                        final AdCallback callback = loader.callback;
                        if (callback != null) {
                            callback.onAdFailed(type, msg);
                        }
                    } else {
                        loader.loadAt(next);
                    }
                }
                break;
            }
            default: {
                final AdFallbackLoader loader = (AdFallbackLoader) owner;
                if (!loader.destroyed) {

                    final int next = index + 1;

                    // Same advance rule as the banner case, but the failed unit is not destroyed
                    // here, and showAdAt tries the next one.
                    if (next == loader.adapters.size()) {
                        final FallbackAdCallback callback = loader.fallbackCallback;
                        if (callback != null) {
                            callback.onAdFailed(type, msg);
                        }
                    } else {
                        loader.showAdAt(next);
                    }
                }
            }
        }
    }
}
