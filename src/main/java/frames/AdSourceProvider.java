/*
 * Exposes an ad view, its request configuration and its ad options to callers.
 */
package frames;

public interface AdSourceProvider {

    ads_mobile_sdk.m72 getAdView();

    AdRequestConfig getAdRequest();

    ads_mobile_sdk.of3 getAdOptions();
}
