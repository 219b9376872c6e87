/*
 * Stand-in for an internal type of the Google Mobile Ads SDK (an ad SDK, which no registry serves): the base of an indexed list (AbstractIndexedList); it holds nothing here.
 */
package ads_mobile_sdk;

public abstract class j {
}
