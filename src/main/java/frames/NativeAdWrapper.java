/*
 * Passes its delegate to the superclass constructor and adds nothing else.
 */
package frames;

import ads_mobile_sdk.au0;
import ads_mobile_sdk.cu0;

public final class NativeAdWrapper extends au0 {

  public NativeAdWrapper(cu0 delegate) {
    super(delegate);
  }
}
