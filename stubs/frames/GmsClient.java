/*
 * Stand-in for a Play services API client (Play services runs only beside its app on a device).
 * It asks the remote service for nothing and holds the scopes and the listener told of a failed
 * connection.
 */
package frames;

import android.os.IInterface;

import java.util.Set;

public class GmsClient {
    public final Set scopes;
    public final ConnectionFailedListener connectionFailedListener;

    public GmsClient(Set scopes, ConnectionFailedListener connectionFailedListener) {
        this.scopes = scopes;
        this.connectionFailedListener = connectionFailedListener;
    }

    public Set getScopes() {
        return scopes;
    }

    public ConnectionFailedListener getConnectionFailedListener() {
        return connectionFailedListener;
    }

    /** No Play services broker is bound here, so no remote service is fetched. */
    public void getRemoteService(Object accountAccessor, Set scopes) {
    }

    /** The bound service; nothing connects here, so asking for it fails as before a connection. */
    public IInterface getService() {
        throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
    }
}
