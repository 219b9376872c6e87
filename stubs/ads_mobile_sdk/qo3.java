/*
 * Stand-in for a view-visibility session of an ad SDK's internals (ads_mobile_sdk.qo3), which no
 * registry serves; SuspendCallback takes one. No ad is loaded, so none is ever made.
 */
package ads_mobile_sdk;

public class qo3 {
}
