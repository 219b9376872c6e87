package frames;

/** A native ad of the ObriVik network. */
public class ObriVikNativeAd {
}
