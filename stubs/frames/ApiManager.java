/*
 * Stand-in for Play services' API manager (Play services runs only beside its app on a device):
 * its handler, the connections of the API clients by key, and where a connection failure ends.
 */
package frames;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import java.util.concurrent.ConcurrentHashMap;

public class ApiManager {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ConcurrentHashMap<ApiKey, ClientConnection> clientsByKey = new ConcurrentHashMap<>();

    public void handleFailure(ConnectionResult result, int clientId) {
        android.util.Log.w("ConnectionErrorResolver", "client " + clientId + " failed: " + result.getErrorCode());
    }
}
