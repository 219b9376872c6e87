/*
 * Turns a WebView navigation object that arrives as a reflection InvocationHandler into a wrapper.
 * wrapNavigation casts the handler to the boundary interface, then asks the boundary for its peer
 * object, passing a SwitchCallable of kind 6 for creating one when needed.
 */
package frames;

import java.lang.reflect.InvocationHandler;
import java.util.Objects;

import org.chromium.support_lib_boundary.WebViewNavigationBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public final class WebViewNavigationWrapper {
    public WebViewNavigationBoundaryInterface navigationBoundary;

    public static void wrapNavigation(InvocationHandler invocationHandler) {
        WebViewNavigationWrapper wrapper;
        WebViewNavigationBoundaryInterface boundary =
                (WebViewNavigationBoundaryInterface)
                        BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                                WebViewNavigationBoundaryInterface.class, invocationHandler);
        wrapper = (WebViewNavigationWrapper) boundary.getOrCreatePeer(new SwitchCallable(boundary, 6));
        // A null peer fails here with NullPointerException.
        Objects.requireNonNull(wrapper);
    }
}
