/*
 * Stand-in for an internal type of the Google Mobile Ads SDK (an ad SDK, which no registry serves): a dispatcher that an ad request loader is built with; nothing is dispatched.
 */
package ads_mobile_sdk;

public class rw0 {
}
