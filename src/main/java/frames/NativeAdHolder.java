package frames;

/** A loaded native ad of one unit and the listener that hears its events. */
public final class NativeAdHolder {
    public final String adUnitId;
    public final Object ad;
    public AdEventListener listener;

    public NativeAdHolder(String adUnitId, Object ad) {
        this.adUnitId = adUnitId;
        this.ad = ad;
    }
}
