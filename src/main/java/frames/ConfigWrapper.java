/*
 * Concrete subclass that only forwards its parent object to the superclass constructor.
 */
package frames;

public final class ConfigWrapper extends ads_mobile_sdk.au0 {
    public ConfigWrapper(ads_mobile_sdk.cu0 parent) {
        super(parent);
    }
}
