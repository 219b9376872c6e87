/*
 * Subclass of au0 whose constructor only passes its cu0 parent to the superclass.
 */
package frames;

public final class AdSdkWrapper extends ads_mobile_sdk.au0 {

    public AdSdkWrapper(ads_mobile_sdk.cu0 parent) {
        super(parent);
    }

}
