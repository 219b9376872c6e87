/*
 * Stand-in for an internal type of the Google Mobile Ads SDK: a failed engine load, with its code (an ad SDK, which no registry serves; no ad is loaded).
 */
package ads_mobile_sdk;

public class wo3 extends Exception {
    public final int a;

    public wo3(int code) {
        this.a = code;
    }
}
