/*
 * Subclass of ads_mobile_sdk.vm that adds no behaviour; its constructor passes all seventeen
 * dependencies, including the min and count values, straight to the superclass in the same order.
 */
package frames;

public final class MediationAdRequest extends ads_mobile_sdk.vm {

    public MediationAdRequest(
            AdRequest2 adRequest,
            ads_mobile_sdk.x60 metadata,
            ads_mobile_sdk.sp3 validator,
            kotlinx.coroutines.CoroutineScope context,
            ads_mobile_sdk.p01 manager,
            ads_mobile_sdk.ri recoveryManager,
            ads_mobile_sdk.mi3 preloader,
            AdConfig config,
            ads_mobile_sdk.qw2 screenTracker,
            long min,
            int count,
            ads_mobile_sdk.z1 handler,
            ads_mobile_sdk.hv hv,
            ads_mobile_sdk.d33 interactionService,
            String tag,
            ads_mobile_sdk.eg2 serviceFactory,
            ads_mobile_sdk.m31 scope) {
        super(adRequest, metadata, validator, context, manager, recoveryManager, preloader, config, screenTracker,
                min, count, handler, hv, interactionService, tag, serviceFactory, scope);
    }
}
