/*
 * Stand-in for an internal step of an ad SDK (no registry serves it):
 * DelayedRunnable's default kind hands it a value later; no ad is loaded, so nothing happens.
 */
package ads_mobile_sdk;

public class zm3 {

    public void c(int value) {
    }
}
