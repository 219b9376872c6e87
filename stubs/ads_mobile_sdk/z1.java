/*
 * Stand-in for an internal type of the Google Mobile Ads SDK (an ad SDK, which no registry serves): an adapter response, which no ad load gives here.
 */
package ads_mobile_sdk;

public class z1 {
}
