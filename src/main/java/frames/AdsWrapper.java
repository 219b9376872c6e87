/*
 * Passes its parent to the superclass constructor and adds nothing of its own.
 */
package frames;

public final class AdsWrapper extends ads_mobile_sdk.au0 {
    public AdsWrapper(ads_mobile_sdk.cu0 parent) {
        super(parent);
    }
}
