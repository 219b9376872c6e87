/*
 * Stand-in for an internal type of the Google Mobile Ads SDK (an ad SDK, which no registry serves): the ids of the SDK's trace events that SwitchCallable reports.
 */
package ads_mobile_sdk;

public enum yk0 {
    EVENT_ID_INIT_APP_INFO_TRACKER,
    EVENT_ID_FALLBACK_INIT_METHOD_PROVIDER,
    EVENT_ID_DG_ENGINE_INIT_SKIP_INVALID_METADATA,
    EVENT_ID_DG_ENGINE_INIT_VM_LOAD
}
