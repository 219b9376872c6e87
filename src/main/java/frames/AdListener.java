/*
 * Reports ad events; failure, load and click must be implemented, while close, open and metadata
 * default to doing nothing.
 */
package frames;

public interface AdListener {
    default void onAdClosed() {
    }

    void onAdFailed();

    default void onAdMetadata(FullScreenContentErrorInfo fullScreenContentErrorInfo) {
        // The default body still throws NullPointerException on null input.
        fullScreenContentErrorInfo.getClass();
    }

    default void onAdOpened() {
    }

    void onAdLoaded(AdLoadInfo adLoadInfo);

    void onAdClicked();
}
