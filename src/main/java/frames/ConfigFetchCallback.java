/*
 * Listener that reports remote-config failures to its owning handler. It sets the handler's failed
 * flag while holding the handler's lock, then forwards the error outside that lock.
 */
package frames;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

public final class ConfigFetchCallback implements ConfigUpdateCallback {
    public final ConfigUpdateHandler owner;

    public ConfigFetchCallback(ConfigUpdateHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void onFailure(FirebaseRemoteConfigException error) {
        ConfigUpdateHandler handler = this.owner;
        synchronized (handler) {
            handler.failed = true;
        }
        this.owner.notifyFailure(error);
    }

    @Override
    public final void onFetchSuccess(k20 configUpdate) {
    }
}
