package frames;

/** A full-screen ad of a placement: the loaded ad, if any, and the screen that waits on it. */
public class InterstitialAdHolder {
    public final String placementId;
    public InterstitialCallback listener;
    public Object ad;

    public InterstitialAdHolder(String placementId) {
        this.placementId = placementId;
    }
}
