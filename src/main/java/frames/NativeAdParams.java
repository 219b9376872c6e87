package frames;

/** The layout and view ids, or the size, that a native ad is shown with. */
public interface NativeAdParams {
}
