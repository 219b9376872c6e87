/*
 * Final au0 subclass that only passes its cu0 parent to super.
 */
package frames;

import ads_mobile_sdk.au0;
import ads_mobile_sdk.cu0;

public final class AdSdkWrapper3 extends au0 {
    public AdSdkWrapper3(cu0 parent) {
        super(parent);
    }
}
