/*
 * Stand-in for an internal type of the Google Mobile Ads SDK (an ad SDK, which no registry serves): the ad request
 * that a mediation ad request is made for (MediationAdRequest); no ad is requested here.
 */
package frames;

public class AdRequest2 {
}
