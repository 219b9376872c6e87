/*
 * Stand-in for an internal type of the Google Mobile Ads SDK (an ad SDK, which no registry serves): an ad repository that an ad request loader is built with; it keeps no ad.
 */
package ads_mobile_sdk;

public class mi3 {
}
