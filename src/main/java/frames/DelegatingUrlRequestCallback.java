/*
 * Wraps a Cronet UrlRequest.Callback and forwards each of its six callbacks to it with the same
 * arguments. Cronet declares the redirect, response-start and read-completed callbacks with throws
 * Exception, but these overrides do not. They catch whatever the delegate throws and pass it
 * through a generic helper, so checked exceptions still reach Cronet without being wrapped or
 * declared.
 */
package frames;

import java.nio.ByteBuffer;

import org.chromium.net.CronetException;
import org.chromium.net.UrlRequest;
import org.chromium.net.UrlResponseInfo;

public final class DelegatingUrlRequestCallback extends UrlRequest.Callback {
    public final UrlRequest.Callback delegate;

    public DelegatingUrlRequestCallback(UrlRequest.Callback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onCanceled(UrlRequest urlRequest, UrlResponseInfo urlResponseInfo) {
        this.delegate.onCanceled(urlRequest, urlResponseInfo);
    }

    @Override
    public final void onFailed(UrlRequest urlRequest, UrlResponseInfo urlResponseInfo, CronetException cronetException) {
        this.delegate.onFailed(urlRequest, urlResponseInfo, cronetException);
    }

    @Override
    public final void onReadCompleted(UrlRequest urlRequest, UrlResponseInfo urlResponseInfo, ByteBuffer byteBuffer) {
        // Catching Throwable also covers checked exceptions; the very same object reaches the
        // caller, not a wrapper.
        try {
            this.delegate.onReadCompleted(urlRequest, urlResponseInfo, byteBuffer);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public final void onRedirectReceived(UrlRequest urlRequest, UrlResponseInfo urlResponseInfo, String str) {
        try {
            this.delegate.onRedirectReceived(urlRequest, urlResponseInfo, str);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public final void onResponseStarted(UrlRequest urlRequest, UrlResponseInfo urlResponseInfo) {
        try {
            this.delegate.onResponseStarted(urlRequest, urlResponseInfo);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public final void onSucceeded(UrlRequest urlRequest, UrlResponseInfo urlResponseInfo) {
        this.delegate.onSucceeded(urlRequest, urlResponseInfo);
    }

    // Rethrows any throwable unchanged without having to declare checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates while the
        // compiler treats it as unchecked; the RuntimeException return type only lets callers
        // write throw rethrow(t) so the branch visibly ends.
        throw (T) thrown;
    }
}
