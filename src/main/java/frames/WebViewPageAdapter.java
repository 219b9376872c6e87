/*
 * Wraps a WebViewPageBoundaryInterface. fromInvocationHandler builds a proxy of that interface
 * around an InvocationHandler and asks it for its peer object, passing a SwitchCallable of kind 7
 * for the case where a peer must be created. The peer must be non-null and a WebViewPageAdapter;
 * otherwise the call throws.
 */
package frames;

import java.lang.reflect.InvocationHandler;
import java.util.Objects;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewPageBoundaryInterface;

public final class WebViewPageAdapter {
    private final WebViewPageBoundaryInterface mPageBoundaryInterface;

    public WebViewPageAdapter(WebViewPageBoundaryInterface pageBoundaryInterface) {
        mPageBoundaryInterface = pageBoundaryInterface;
    }

    public static void fromInvocationHandler(InvocationHandler invocationHandler) {
        IsomorphicObjectBoundaryInterface pageBoundaryInterface =
                (WebViewPageBoundaryInterface) AppUtils.createProxy(WebViewPageBoundaryInterface.class, invocationHandler);
        Object peer = pageBoundaryInterface.getOrCreatePeer(
                new SwitchCallable(pageBoundaryInterface, 7));
        // Throws NullPointerException before the cast if no peer was returned; a peer of another
        // type fails the cast with ClassCastException.
        Objects.requireNonNull(peer);
        WebViewPageAdapter adapter = (WebViewPageAdapter) peer;
    }
}
