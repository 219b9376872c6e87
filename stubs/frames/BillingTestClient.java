/*
 * Stand-in for the Play Billing library's test-companion client: it keeps the override service
 * and the connection state (0 none, 2 connected) and records its events to the device log only.
 */
package frames;

import android.util.Log;

public final class BillingTestClient {
    public RemoteServiceInterface overrideService;
    public int connectionState;

    public void recordEvent(int event) {
        Log.v("BillingClientTesting", "event " + event);
    }
}
