/*
 * Stand-in for the Play services app set ID client (runs only beside Google Play services): the
 * ID is never to be had here, so each request fails; the fallback client is asked when the first
 * one reports a retryable error.
 */
package frames;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class AppSetIdClientWrapper {
    public final AppSetIdClientWrapper fallbackClient;

    public AppSetIdClientWrapper(AppSetIdClientWrapper fallbackClient) {
        this.fallbackClient = fallbackClient;
    }

    /** Fails with "API unavailable" (17): no Play services. */
    public Task getAppSetIdInfo() {
        return Tasks.forException(new ApiException(new Status(17, "API unavailable", null, null)));
    }
}
