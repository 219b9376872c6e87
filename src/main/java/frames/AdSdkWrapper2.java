/*
 * Subclasses au0 and passes the parent straight to its constructor, adding nothing.
 */
package frames;

public final class AdSdkWrapper2 extends ads_mobile_sdk.au0 {
    public AdSdkWrapper2(ads_mobile_sdk.cu0 parent) {
        super(parent);
    }
}
