/*
 * Holds a single ads_mobile_sdk.w62 provider as a ProviderHandle, with no further behaviour.
 */
package frames;

public final class ProviderHolder implements ProviderHandle {
    public final ads_mobile_sdk.w62 provider;

    public ProviderHolder(ads_mobile_sdk.w62 provider) {
        this.provider = provider;
    }
}
