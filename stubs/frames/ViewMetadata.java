/*
 * Stand-in for the Google ads SDK's details of the view a native ad is to be shown in, which a
 * native ad request carries (NativeAdConfig); no ad is loaded here.
 */
package frames;

public final class ViewMetadata {
}
