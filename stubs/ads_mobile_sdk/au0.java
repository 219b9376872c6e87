/*
 * Stand-in for a callback wrapper inside an ad SDK (ads_mobile_sdk.au0), which no registry serves;
 * it keeps the callback it wraps. No ad is loaded here.
 */
package ads_mobile_sdk;

public class au0 {
    public final cu0 parent;

    public au0(cu0 parent) {
        this.parent = parent;
    }
}
