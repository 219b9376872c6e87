package frames;

/** One native ad load: the loader that asked and the callback that gets the ad. */
public final class NativeAdRequest {
    public final Object loader;
    public final Object callback;

    public NativeAdRequest(Object loader, Object callback) {
        this.loader = loader;
        this.callback = callback;
    }
}
