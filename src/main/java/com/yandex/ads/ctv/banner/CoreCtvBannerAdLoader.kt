package com.yandex.ads.ctv.banner

import kotlin.coroutines.cancellation.CancellationException

/**
 * Suspendable API for loading CTV banner ads.
 */
public interface CoreCtvBannerAdLoader {

    /**
     * Loads a banner ad for the given request.
     *
     * @param request the load request.
     * @return the loaded [CoreCtvBannerAd].
     */
    @Throws(CoreCtvBannerAdLoadError::class, CancellationException::class)
    public suspend fun loadAd(request: CoreCtvBannerAdRequest): CoreCtvBannerAd
}
