/*
 * Routes ad lifecycle events for two kinds of owner, chosen by kind. Kind 0 serves an
 * InterstitialLoader that loads several ad sources; any other kind serves a HomeBannerController
 * showing one banner. For the loader, payload is this listener's source and holder is a HashMap of
 * source states: 1 when loaded, 0 when failed, absent while pending. Each event rescans the
 * loader's adapters in list order, so the first-listed source to succeed wins, and shown latches
 * once an outcome reaches fallbackCallback. For the banner, payload is the ad this listener
 * belongs to and holder is its container, and events for an ad that is no longer currentAd are
 * ignored.
 */
package frames;

import android.view.ViewGroup;

import com.adlib.ads.source.SourceType;
import com.selvinex.filemanager.MainActivity;
import com.github.valmedex.AdUnits;

import java.util.HashMap;
import java.util.Iterator;

public final class AdVisibilityListener extends AdListenerAdapter {
    public final int kind;
    public final Object owner;
    public final Object payload;
    public final Object holder;

    /**
     * Arguments are kind, owner, payload and holder in that order. Each must have the type its
     * kind's branches cast to.
     */
    public AdVisibilityListener(int id, Object first, Object second, Object third) {
        this.kind = id;
        this.owner = first;
        this.payload = second;
        this.holder = third;
    }

    private final void resetState() {
    }

    @Override
    public final void onAdLoaded() {
        switch (this.kind) {
            case 0: {
                // Nothing happens once the loader is destroyed or an outcome has already been
                // reported.
                if (!((InterstitialLoader) this.owner).destroyed && !((InterstitialLoader) this.owner).shown) {
                    ((HashMap) this.holder).put((AdSourceBase) this.payload, 1);

                    // Stop at the first source that has not answered; succeed once a loaded one is reached
                    Iterator iterator = ((InterstitialLoader) this.owner).adapters.iterator();
                    Integer state;
                    // For example, with adapters A, B and C and states A=0, B=1, C absent, the
                    // loop passes A, stops at B and reports loaded. If A is still absent, it
                    // returns at once and waits for A even though B has loaded.
                    do {
                        if (!iterator.hasNext()) {
                            return;
                        }
                        AdSourceBase adSource = (AdSourceBase) iterator.next();
                        state = (Integer) ((HashMap) this.holder).get(adSource);
                        // A source with no entry yet counts as pending (-1).
                        if (state == null) {
                            state = -1;
                        }
                        if (state.intValue() == -1) {
                            return;
                        }
                    } while (state.intValue() != 1);

                    InterstitialLoader loader = (InterstitialLoader) this.owner;
                    // shown is set before the callback, so later events from other sources return
                    // early and fallbackCallback hears only one outcome.
                    loader.shown = true;
                    final AdEventListener listener = loader.fallbackCallback;
                    if (listener != null) {
                        listener.onAdLoaded();
                    }
                }
                return;
            }
            default: {
                HomeBannerController bannerController = (HomeBannerController) this.owner;
                BannerAd currentAd = bannerController.currentAd;
                final BannerAd expectedAd = (BannerAd) this.payload;
                final MainActivity mainActivity = bannerController.activity;
                final Object obj = this.holder;
                // Only the banner that is still current may change the container, so a late load
                // for a replaced ad is dropped.
                if (currentAd == expectedAd) {
                    // The container is shown (0) only while the activity is not finishing or
                    // paused, AnalyticsLogger2.isActive holds and StringUtil.isPremium is false;
                    // otherwise it is hidden (8).
                    if (!mainActivity.isFinishing() && !mainActivity.paused && AnalyticsLogger2.isActive(mainActivity) && !StringUtil.isPremium()) {
                        ((ViewGroup) obj).setVisibility(0);
                        // The show time is stored under a key suffixed with the home banner unit's
                        // tag.
                        AdPreferences.getInstance().putLong("key_ad_last_show_time" + AdUnits.UNIT_HOME_BANNER.getTag(), System.currentTimeMillis());
                    } else {
                        ((ViewGroup) obj).setVisibility(8);
                    }
                }
                return;
            }
        }
    }

    @Override
    public void onAdClicked() {
        switch (this.kind) {
            case 0: {
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public void onAdImpression() {
        switch (this.kind) {
            case 0: {
                // Only the interstitial kind reports, passing the source's type and unit id to
                // ClockSync.
                ClockSync.reportImpression(((AdSourceBase) this.payload).sourceType, ((AdSourceBase) this.payload).unitId);
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public void onAdDismissed() {
        switch (this.kind) {
            case 0: {
                // Reports the dismiss and forwards it to fallbackCallback without checking
                // destroyed or shown.
                ClockSync.reportDismiss(((AdSourceBase) this.payload).sourceType, ((AdSourceBase) this.payload).unitId);
                final AdEventListener listener = ((InterstitialLoader) this.owner).fallbackCallback;
                if (listener != null) {
                    listener.onAdDismissed();
                }
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public void onAdStart() {
        switch (this.kind) {
            case 0: {
                ClockSync.reportStart(((AdSourceBase) this.payload).sourceType, ((AdSourceBase) this.payload).unitId);
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public final void onAdFailed() {
        switch (this.kind) {
            case 0: {
                // Forwards the failure straight to fallbackCallback. It neither marks this source
                // 0 in holder nor checks shown; only onAdError updates the state map.
                final AdEventListener listener = ((InterstitialLoader) this.owner).fallbackCallback;
                if (listener != null) {
                    listener.onAdFailed();
                }
                return;
            }
            default: {
                final HomeBannerController bannerController = (HomeBannerController) this.owner;
                BannerAd currentAd = bannerController.currentAd;
                final BannerAd expectedAd = (BannerAd) this.payload;
                if (currentAd == expectedAd) {
                    ((ViewGroup) this.holder).setVisibility(8);
                }
                return;
            }
        }
    }


    @Override
    public final void onAdError(SourceType sourceType, String s) {
        switch (this.kind) {
            case 0: {
                // Errors after destroy or after an outcome are ignored. Otherwise this source is
                // marked 0 and the adapters are rescanned in order.
                if (!((InterstitialLoader) this.owner).destroyed && !((InterstitialLoader) this.owner).shown) {
                    ((HashMap) this.holder).put((AdSourceBase) this.payload, 0);
                    int size = ((InterstitialLoader) this.owner).adapters.size();
                    // With adapters A and B both 0 after this call, the loop passes A, reaches B
                    // at i == size - 1 and reports this call's error. With A=0 and B absent, it
                    // returns at B to wait.
                    for (int i = 0; i < size; i++) {
                        AdSourceBase adSource = (AdSourceBase) ((InterstitialLoader) this.owner).adapters.get(i);
                        Integer state = (Integer) ((HashMap) this.holder).get(adSource);
                        if (state == null) {
                            state = -1;
                        }

                        if (state.intValue() == -1) {
                            return;
                        }

                        // A source listed earlier that is still loaded wins even though this one
                        // failed. For example, if B loaded while A was pending and A now fails,
                        // the scan passes A and reports B's load here.
                        if (state.intValue() == 1) {
                            ((InterstitialLoader) this.owner).shown = true;
                            final AdEventListener listener = ((InterstitialLoader) this.owner).fallbackCallback;
                            if (listener != null) {
                                listener.onAdLoaded();
                            }
                            return;
                        }

                        // Every source has failed
                        if (i == size - 1) {
                            ((InterstitialLoader) this.owner).shown = true;
                            final AdEventListener listener2 = ((InterstitialLoader) this.owner).fallbackCallback;
                            if (listener2 != null) {
                                listener2.onAdError(sourceType, s);
                            }
                        }
                    }
                    return;
                }
                return;
            }
            default: {
                final HomeBannerController bannerController = (HomeBannerController) this.owner;
                BannerAd currentAd = bannerController.currentAd;
                final BannerAd expectedAd = (BannerAd) this.payload;
                // Hides the container only if the failing ad is still the current banner.
                if (currentAd == expectedAd) {
                    ((ViewGroup) this.holder).setVisibility(8);
                }
                return;
            }
        }
    }

}
