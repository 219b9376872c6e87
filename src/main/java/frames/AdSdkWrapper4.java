/*
 * Subclasses ads_mobile_sdk.au0 and hands its cu0 argument straight to the superclass constructor,
 * adding no behavior of its own.
 */
package frames;

public final class AdSdkWrapper4 extends ads_mobile_sdk.au0 {
    public AdSdkWrapper4(ads_mobile_sdk.cu0 c) {
        super(c);
    }
}
