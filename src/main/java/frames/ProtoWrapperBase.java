/*
 * Final subclass that only forwards its constructor argument to the superclass.
 */
package frames;

public final class ProtoWrapperBase extends ads_mobile_sdk.au0 {
    public ProtoWrapperBase(ads_mobile_sdk.cu0 cu) {
        super(cu);
    }

}
