/*
 * Stand-in for an internal type of the Google Mobile Ads SDK: the failure of its engine's start, with its reason (an ad SDK, which no registry serves; no ad is loaded).
 */
package ads_mobile_sdk;

public class y53 extends RuntimeException {
    public final int a;

    public y53(int reason) {
        super("engine init failed: " + reason);
        this.a = reason;
    }
}
