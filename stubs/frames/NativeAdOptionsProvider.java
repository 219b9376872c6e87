/*
 * Stand-in for the Google ads SDK's view of a native ad request's options (NativeAdConfig): the
 * assets, media and gestures it asks for. No ad is requested here.
 */
package frames;

import com.google.android.libraries.ads.mobile.sdk.common.AdChoicesPlacement;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;

import java.util.List;

public interface NativeAdOptionsProvider {
    List getImages();

    NativeAd.SwipeGestureDirection getSwipeGestureDirection();

    ViewMetadata getViewMetadata();

    List getTexts();

    AdChoicesPlacement getAdChoicesPlacement();

    boolean hasVideoContent();

    boolean isCustomClickAllowed();

    List getAssetList();

    boolean isCustomClickEnabled();

    NativeAd.NativeMediaAspectRatio getMediaAspectRatio();

    boolean isPrivacyIconShown();

    MediaData getMediaData();
}
