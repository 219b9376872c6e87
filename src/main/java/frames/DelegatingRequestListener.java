/*
 * Request-finished listener that forwards each callback and each executor lookup to a wrapped
 * listener.
 */
package frames;

import java.util.concurrent.Executor;

import org.chromium.net.RequestFinishedInfo;

/** A {@link RequestFinishedInfo.Listener} delegates to another {@link RequestFinishedInfo.Listener}. */
public final class DelegatingRequestListener extends RequestFinishedInfo.Listener {
  public final RequestFinishedInfo.Listener delegate;

  public DelegatingRequestListener(RequestFinishedInfo.Listener delegate) {
    // The delegate's executor is read here for the superclass, so a null delegate fails at
    // construction.
    super(delegate.getExecutor());
    this.delegate = delegate;
  }

  @Override
  public void onRequestFinished(RequestFinishedInfo requestInfo) {
    delegate.onRequestFinished(requestInfo);
  }

  @Override
  public Executor getExecutor() {
    return delegate.getExecutor();
  }
}
