/*
 * Thin subclass that only passes its builder parent to the superclass.
 */
package frames;

public final class ObjectWrapper extends ads_mobile_sdk.au0 {
    public ObjectWrapper(ads_mobile_sdk.cu0 builderParent) {
        super(builderParent);
    }
}
