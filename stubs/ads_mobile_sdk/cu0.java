/*
 * Stand-in for a callback type inside an ad SDK (ads_mobile_sdk.cu0), which no registry serves;
 * au0 wraps one. No ad is loaded here.
 */
package ads_mobile_sdk;

public interface cu0 {
}
