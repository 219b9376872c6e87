/*
 * Adapts a WebView start-up callback. On success it wraps the boundary result in a proxy and turns
 * each reported Throwable into a StartUpLocation. It then passes the location lists and the proxy
 * to the StartUpCallback inside an Env.
 */
package frames;

import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.chromium.support_lib_boundary.WebViewStartUpCallbackBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewStartUpResultBoundaryInterface;

public final class StartUpCallbackHandler implements WebViewStartUpCallbackBoundaryInterface {
    public final StartUpCallback callback;

    public StartUpCallbackHandler(StartUpCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(InvocationHandler result) {
        WebViewStartUpResultBoundaryInterface boundary = (WebViewStartUpResultBoundaryInterface) AppUtils.createProxy(WebViewStartUpResultBoundaryInterface.class, result);
        // A null proxy stops here with NullPointerException before any location is read.
        Objects.requireNonNull(boundary);
        List<Throwable> blockingLocations = boundary.getBlockingStartUpLocations();
        ArrayList<StartUpLocation> blocking = new ArrayList();
        for (Throwable throwable : blockingLocations) {
            blocking.add(new StartUpLocation(throwable));
        }
        // Async locations are queried only when the feature is enabled; otherwise Env receives
        // null rather than an empty list.
        ArrayList<StartUpLocation> async = null;
        if (Features.asyncStartUp.isEnabled()) {
            List<Throwable> asyncLocations = boundary.getAsyncStartUpLocations();
            async = new ArrayList();
            for (Throwable throwable : asyncLocations) {
                async.add(new StartUpLocation(throwable));
            }
        }
        callback.onSuccess(new Env(20, blocking, async, boundary));
    }
}
