/*
 * Subclass adding no members; it only forwards its parent.
 */
package frames;

public final class AdWrapper extends ads_mobile_sdk.au0 {

    public AdWrapper(ads_mobile_sdk.cu0 parent) {
        super(parent);
    }
}
