/*
 * Stand-in for Play services' per-client connection callbacks (ActionRunnable2 kind 28): the
 * client, the API manager and the key it is kept under, the account accessor and scopes it asks
 * for its service with, and whether it counts as connected.
 */
package frames;

import java.util.Set;

public class CallbackHolder {
    public final Object client;
    public final Object manager;
    public final Object target;
    public Object accountAccessor;
    public Set scopes;
    public boolean connected;

    public CallbackHolder(ApiClient client, ApiManager manager, ApiKey target) {
        this.client = client;
        this.manager = manager;
        this.target = target;
    }
}
