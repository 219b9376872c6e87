/*
 * Stand-in for a Play services API client: whether it needs a signed-in account, its default
 * scopes and its disconnect; it never connects (see GmsClient).
 */
package frames;

import android.util.Log;

import java.util.Set;

public class ApiClient extends GmsClient {
    public ApiClient(Set scopes, ConnectionFailedListener connectionFailedListener) {
        super(scopes, connectionFailedListener);
    }

    public boolean requiresSignIn() {
        return false;
    }

    public Set getDefaultScopes() {
        return getScopes();
    }

    public void disconnect(String reason) {
        Log.d("ApiClient", reason);
    }
}
