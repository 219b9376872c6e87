/*
 * A concrete subclass of au0 that only passes a cu0 parent to its constructor.
 */
package frames;

public final class SdkAdapter extends ads_mobile_sdk.au0 {
    public SdkAdapter(ads_mobile_sdk.cu0 parent) {
        super(parent);
    }
}
