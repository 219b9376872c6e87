/*
 * Stand-in for an internal type of the Google Mobile Ads SDK (an ad SDK, which no registry serves): the app info tracker's settings that SwitchCallable kind 16 hands on.
 */
package ads_mobile_sdk;

public class j7 {
}
