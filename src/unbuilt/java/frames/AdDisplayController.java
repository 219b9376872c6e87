/*
 * Decides when banner and interstitial ads may be shown for one Activity and drives their
 * lifecycle. init must run first: it stores the Activity and the preferences and prepares an
 * InterstitialAd, and release destroys both ads. showBanner and showInterstitial reject premium
 * users with code 9998 and throttled requests with 9997. Otherwise they install an AdEventCallback
 * that forwards events to the caller's AdDisplayListener and saves show and click times in
 * AdPreferences, and those times feed the shouldShow checks on later calls.
 */
package frames;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.adlib.ads.source.SourceType;
import com.github.explorer.WebExplorer;

public class AdDisplayController {
    private Activity activity;
    private final WebExplorer.AdConfig bannerConfig = WebExplorer.getBannerConfig();
    private BannerAd bannerAd;
    private final WebExplorer.AdConfig insertConfig = WebExplorer.getInsertConfig();
    private InterstitialAd interstitialAd;
    /**
     * Set once a showInterstitial call gets past the premium and throttle checks; after that, an
     * onAdLoaded event is logged as loaded_missed.
     */
    private boolean interstitialShown = false;
    private AdPreferences preferences;

    public void init(Activity activity2) {
        this.activity = activity2;
        this.preferences = AdPreferences.getInstance();
        this.interstitialAd = new InterstitialAd(activity2, WebExplorer.getAdUnitIds().interstitialId);
        this.interstitialAd.prepare(insertConfig.getPlacementId(), insertConfig.getSources());
    }

    public void release() {
        BannerAd banner = this.bannerAd;
        if (banner != null) {
            banner.destroy();
            this.bannerAd = null;
        }
        InterstitialAd interstitial = this.interstitialAd;
        if (interstitial != null) {
            interstitial.destroy();
        }
    }

    /** @noinspection EmptyMethod*/
    public void onResume() {
    }

    /** @noinspection EmptyMethod*/
    public void onPause() {
    }

    /** @noinspection EmptyMethod*/
    public void onStop() {
    }

    /** @noinspection EmptyMethod*/
    public void onStart() {
    }

    /** @noinspection EmptyMethod*/
    public void onDestroy() {
    }

    private boolean shouldShowBanner() {
        long currentTimeMillis = System.currentTimeMillis();
        // All windows are minutes times 60000 ms. A banner is refused during the protect window
        // after first launch, within the interval since the last shown banner, or within the click
        // interval since the last click. With a 5-minute interval, a banner shown 4 minutes ago is
        // refused (240000 <= 300000). Unsaved times read as 0, so the interval checks pass.
        long protectMinutes = bannerConfig.getProtectMinutes() * 60000L;
        if (currentTimeMillis - WebExplorer.getFirstLaunchTime() <= protectMinutes) {
            return false;
        }
        long intervalMinutes = bannerConfig.getIntervalMinutes() * 60000L;
        if (currentTimeMillis - preferences.getLong("key_ad_banner_last_show_time", 0L) <= intervalMinutes) {
            return false;
        }
        return currentTimeMillis - preferences.getLong("key_ad_banner_last_click_show_time", 0L) > bannerConfig.getClickIntervalMinutes() * 60000L;
    }

    private boolean shouldShowInterstitial() {
        long currentTimeMillis = System.currentTimeMillis();
        // Uses the same protect and interval rules as the banner, with the insert keys and no
        // click interval, and logs each refusal with its reason.
        long protectMinutes = insertConfig.getProtectMinutes() * 60000L;
        if (currentTimeMillis - WebExplorer.getFirstLaunchTime() <= protectMinutes) {
            AdEventLogger.log("protect",insertConfig.getPlacementId());
            return false;
        }
        long intervalMillis = insertConfig.getIntervalMinutes() * 60000L;
        if (currentTimeMillis - preferences.getLong("key_ad_insert_last_show_time", 0L) > intervalMillis) {
            return true;
        }
        AdEventLogger.log("interval",insertConfig.getPlacementId());
        return false;
    }

    public void showBanner(ViewGroup viewGroup, @Nullable View bannerView, @NonNull AdDisplayListener bannerAdListener) {
        if (WebExplorer.isPremium()) {
            bannerAdListener.onAdFailed("9998");
            return;
        }
        if (!shouldShowBanner()) {
            bannerAdListener.onAdFailed("9997");
            return;
        }
        // Any previous banner is hidden and destroyed before bannerAd is replaced by the new one.
        hideBanner(bannerView);
        bannerAd = new BannerAd(activity, viewGroup, WebExplorer.getAdUnitIds().bannerId);
        if (bannerView != null) {
            // A tap on the caller's host view also hides and destroys the banner.
            bannerView.setOnClickListener(view -> {
                AdDisplayController.this.onBannerClick(bannerView, view);
            });
        }
        bannerAd.setListener(new AdEventCallback() {
            @Override
            public void onAdOpened() {
                super.onAdOpened();
                bannerAdListener.onAdOpened();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                bannerAdListener.onAdClosed();
            }

            @Override
            public void onAdFailed(SourceType type, String error) {
                super.onAdFailed(type, error);
                bannerAdListener.onAdFailed(error);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                bannerAdListener.onAdLoaded();
                // The host view is made visible only after a successful load; hideBanner may have
                // set it GONE earlier.
                if (bannerView != null) {
                    bannerView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                hideBanner(bannerView);
                // The click time starts the click interval that shouldShowBanner checks on the
                // next showBanner call.
                preferences.putLong("key_ad_banner_last_click_show_time", System.currentTimeMillis());
            }

            @Override
            public void onAdShown() {
                super.onAdShown();
                bannerAdListener.onAdShown();
                // The show time is stored on onAdShown rather than at load, so a failed load does
                // not start the banner interval.
                preferences.putLong("key_ad_banner_last_show_time", System.currentTimeMillis());
            }
        });
        bannerAd.load(bannerConfig.getPlacementId());
    }

    private void hideBanner(@Nullable View bannerView) {
        // Without a current banner nothing changes, and bannerAd itself is not cleared here.
        if (bannerAd != null) {
            if (bannerView != null) {
                bannerView.setVisibility(View.GONE);
            }
            bannerAd.destroy();
        }
    }

    private void onBannerClick(@Nullable View bannerView, View view) {
        hideBanner(bannerView);
    }

    public void showInterstitial(@NonNull AdDisplayListener adDisplayListener) {
        String placementId = insertConfig.getPlacementId();
        AdEventLogger.log("start_show",placementId);
        if (WebExplorer.isPremium()) {
            adDisplayListener.onAdFailed("9998");
            AdEventLogger.log("premium", placementId);
            return;
        }
        if (!shouldShowInterstitial()) {
            adDisplayListener.onAdFailed("9997");
            return;
        }
        // Each call installs a new listener on the interstitial prepared in init, tying events to
        // this caller's AdDisplayListener and placement id.
        interstitialAd.setListener(new AdEventCallback() {
            @Override
            public void onAdOpened() {
                super.onAdOpened();
                adDisplayListener.onAdOpened();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                adDisplayListener.onAdClosed();
            }

            @Override
            public void onAdFailed(SourceType type, String error) {
                super.onAdFailed(type, error);
                adDisplayListener.onAdFailed(error);
                AdEventLogger.log("load_failed_" + error, placementId);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                adDisplayListener.onAdLoaded();
                if (interstitialShown) {
                    AdEventLogger.log("loaded_missed",placementId);
                }
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onAdShown() {
                super.onAdShown();
                adDisplayListener.onAdShown();
            }

            @Override
            public void onAdCompleted() {
                super.onAdCompleted();
                adDisplayListener.onAdCompleted();
            }
        });
        // Only an ad that is already ready is shown, and its show time is saved right after show;
        // otherwise the caller gets 9999 and this method starts no new load.
        if (interstitialAd.isReady()) {
            AdEventLogger.log("success", placementId);
            interstitialAd.show();
            preferences.putLong("key_ad_insert_last_show_time", System.currentTimeMillis());
        } else {
            AdEventLogger.log("invalid", placementId);
            adDisplayListener.onAdFailed("9999");
        }
        // Set whether or not the ad was ready, marking that a show attempt passed the checks.
        interstitialShown = true;
    }
}
