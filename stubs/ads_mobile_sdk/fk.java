/*
 * Stand-in for an internal type of the Google Mobile Ads SDK (an ad SDK, which no registry serves): a value that SwitchCallable kind 13 takes from its supplier; no ad is loaded, so none is made.
 */
package ads_mobile_sdk;

public class fk {
}
