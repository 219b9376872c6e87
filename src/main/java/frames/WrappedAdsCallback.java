package frames;

public final class WrappedAdsCallback extends ads_mobile_sdk.au0 {
    public WrappedAdsCallback(ads_mobile_sdk.cu0 parent) {
        super(parent);
    }
}
