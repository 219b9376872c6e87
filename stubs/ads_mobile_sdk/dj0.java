/*
 * Stand-in for an internal type of the Google Mobile Ads SDK (an ad SDK, which no registry serves): the config that an ad request handler is built with.
 */
package ads_mobile_sdk;

public class dj0 {
}
