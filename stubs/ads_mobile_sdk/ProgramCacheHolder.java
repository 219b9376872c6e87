/*
 * Stand-in for an internal type of Google's ads SDK (no registry serves it): what holds the SDK's
 * cache of downloaded programs, which ProgramLoadCallable reads; no ad is loaded, so none is made.
 */
package ads_mobile_sdk;

public class ProgramCacheHolder {
    public ProgramCache cache;
}
