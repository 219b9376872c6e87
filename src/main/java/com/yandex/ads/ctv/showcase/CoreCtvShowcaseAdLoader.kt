package com.yandex.ads.ctv.showcase

import kotlin.coroutines.cancellation.CancellationException

/**
 * Suspendable API for loading CTV showcase ads.
 */
public interface CoreCtvShowcaseAdLoader {

    /**
     * Loads a showcase ad for the given request.
     *
     * @param request the load request.
     * @return the loaded [CoreCtvShowcaseAd].
     */
    @Throws(CoreCtvShowcaseAdLoadError::class, CancellationException::class)
    public suspend fun loadAd(request: CoreCtvShowcaseAdLoadRequest): CoreCtvShowcaseAd
}
