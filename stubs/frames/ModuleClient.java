/*
 * Stand-in for the Play services module client (Play services run only beside their app on a
 * device): the bound service it hands out once connected; nothing connects here, so asking for it
 * fails as it does before a connection.
 */
package frames;

import android.os.IInterface;

public class ModuleClient extends ServiceClient {
    public IInterface service;

    public IInterface getService() {
        if (service == null) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
        return service;
    }
}
