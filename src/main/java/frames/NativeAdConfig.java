/*
 * Immutable settings for a native ad request. The first nine constructor arguments go to
 * AdRequestBase, and the native-specific values are kept in final fields. Getters from the two
 * options interfaces return those fields directly. The lists are stored and returned by reference,
 * so callers share the caller-supplied list objects.
 */
package frames;

import android.os.Bundle;

import com.google.android.libraries.ads.mobile.sdk.common.AdChoicesPlacement;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Fields are assigned once in the constructor and never changed afterwards.
 */
public final class NativeAdConfig extends AdRequestBase implements AdOptionsProvider, NativeAdOptionsProvider {

    public final List images;
    public final List videos;
    public final boolean hasVideo;

    public final NativeAd.NativeMediaAspectRatio mediaAspectRatio;
    public final AdChoicesPlacement adChoicesPlacement;
    public final ViewMetadata viewMetadata;
    public final NativeAd.SwipeGestureDirection swipeDirection;
    public final boolean returnUrlsEnabled;
    public final boolean mustReturnUrls;
    public final MediaData mediaData;
    public final List assetList;
    public final boolean customClickEnabled;
    public final boolean multiImageEnabled;

    public NativeAdConfig(
            String firstString, Set firstSet, String secondString, Map map, Bundle bundle, Set secondSet, Set thirdSet, LinkedHashMap linkedMap, String thirdString, List images, List videos, boolean hasVideo, NativeAd.NativeMediaAspectRatio mediaAspectRatio, AdChoicesPlacement adChoicesPlacement, ViewMetadata viewMetadata, NativeAd.SwipeGestureDirection swipeDirection, boolean returnUrlsEnabled, boolean mustReturnUrls, MediaData mediaData, List assetList, boolean customClickEnabled, boolean multiImageEnabled) {

        // The base-class arguments must come first and in this exact order, because AdRequestBase
        // receives them positionally.
        super(firstString, firstSet, secondString, map, bundle, secondSet, thirdSet, linkedMap, thirdString);
        // The list is kept as passed, not copied, so later changes to it by the caller are visible
        // through getImages.
        this.images = images;
        this.videos = videos;
        this.hasVideo = hasVideo;
        this.mediaAspectRatio = mediaAspectRatio;
        this.adChoicesPlacement = adChoicesPlacement;
        this.viewMetadata = viewMetadata;
        this.swipeDirection = swipeDirection;
        this.returnUrlsEnabled = returnUrlsEnabled;
        this.mustReturnUrls = mustReturnUrls;
        this.mediaData = mediaData;
        this.assetList = assetList;
        this.customClickEnabled = customClickEnabled;
        this.multiImageEnabled = multiImageEnabled;
    }

    /**
     * Returns the stored list itself, so a change made through it alters this config's view.
     */
    @Override
    public final List getImages() {
        return this.images;
    }

    @Override
    public final NativeAd.SwipeGestureDirection getSwipeGestureDirection() {
        return this.swipeDirection;
    }

    @Override
    public final ViewMetadata getViewMetadata() {
        return this.viewMetadata;
    }

    @Override
    public final List getTexts() {
        return this.images;
    }

    /**
     * Returns the placement exactly as given, including null if the builder passed none.
     */
    @Override
    public final AdChoicesPlacement getAdChoicesPlacement() {
        return this.adChoicesPlacement;
    }

    @Override
    public final boolean hasVideoContent() {
        return this.hasVideo;
    }

    @Override
    public final boolean isCustomClickAllowed() {
        return this.customClickEnabled;
    }

    /**
     * Like the other list getters, this hands back the shared list instance rather than a copy.
     */
    @Override
    public final List getAssetList() {
        return this.assetList;
    }

    @Override
    public final boolean isCustomClickEnabled() {
        return this.hasVideo;
    }

    /**
     * The aspect ratio is returned unchanged from the constructor argument.
     */
    @Override
    public final NativeAd.NativeMediaAspectRatio getMediaAspectRatio() {
        return this.mediaAspectRatio;
    }

    @Override
    public final boolean isPrivacyIconShown() {
        return this.mustReturnUrls;
    }

    /**
     * Returns the media data reference given at construction, which may be null if none was
     * supplied.
     */
    @Override
    public final MediaData getMediaData() {
        return this.mediaData;
    }
}
