/*
 * Holds the listeners of realtime config updates; once a fetch fails (failed, set under this
 * handler's lock by ConfigFetchCallback), each listener is told of the error.
 */
package frames;

import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import java.util.LinkedHashSet;
import java.util.Set;

public class ConfigUpdateHandler {
    public final Set<ConfigUpdateListener> listeners = new LinkedHashSet<>();
    public boolean failed;

    public void notifyFailure(FirebaseRemoteConfigException error) {
        for (ConfigUpdateListener listener : listeners) {
            listener.onError(error);
        }
    }
}
