/*
 * Stand-in for an ad view's controller inside an ad SDK (ads_mobile_sdk.z03), which no registry
 * serves. No ad is shown here; it has no members of its own.
 */
package ads_mobile_sdk;

public class z03 {
}
