/*
 * Stand-in for an internal type of an ad SDK (no registry serves it): the fetch response that
 * RetryFunction is handed; no ad is loaded, so none is made.
 */
package ads_mobile_sdk;

public class vm3 {
}
