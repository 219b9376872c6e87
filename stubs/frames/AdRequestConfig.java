/*
 * Stand-in for the Google Mobile Ads SDK's ad request (an ad SDK, which no registry serves): the ad request that an AdSourceProvider hands out; no ad is requested.
 */
package frames;

public class AdRequestConfig {
}
