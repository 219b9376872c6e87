/*
 * Stand-in for an internal type of the Google Mobile Ads SDK (an ad SDK, which no registry serves): the validator of an ad request, which
 * a mediation ad request is built with (frames.MediationAdRequest); no ad is requested here.
 */
package ads_mobile_sdk;

public class sp3 {
}
