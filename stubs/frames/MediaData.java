/*
 * Stand-in for the Google ads SDK's media of a native ad, which a native ad request carries
 * (NativeAdConfig); no ad is loaded here.
 */
package frames;

public final class MediaData {
}
