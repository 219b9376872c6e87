/*
 * Stand-in for the Google ads SDK's view of an ad request's options (NativeAdConfig is one); no
 * ad is requested here.
 */
package frames;

public interface AdOptionsProvider {
}
