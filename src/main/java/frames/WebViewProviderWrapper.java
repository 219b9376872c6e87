/*
 * Holds a WebView provider boundary interface in a final field set once at construction.
 */
package frames;

public final class WebViewProviderWrapper {
  public final org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface delegate;

  public WebViewProviderWrapper(
      org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface delegate) {
    this.delegate = delegate;
  }

}
