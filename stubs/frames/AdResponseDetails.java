/*
 * Stand-in for the Google Mobile Ads SDK's response details of an ad request (an ad SDK, which no
 * registry serves); no ad is requested, so none is made.
 */
package frames;

public class AdResponseDetails {
}
