/*
 * Stand-in for an internal type of the Google Mobile Ads SDK (an ad SDK, which no registry serves): the failure of an SDK set-up step, which SwitchCallable's default traces.
 */
package ads_mobile_sdk;

public class w93 extends RuntimeException {
}
