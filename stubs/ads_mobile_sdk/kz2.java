/*
 * Stand-in for an internal type of the Google Mobile Ads SDK (an ad SDK, which no registry serves): a request helper that an ad request loader is built with; no request is sent.
 */
package ads_mobile_sdk;

public class kz2 {
}
