/*
 * What a realtime config fetch reports: a failure, or the update it fetched.
 */
package frames;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

public interface ConfigUpdateCallback {
    void onFailure(FirebaseRemoteConfigException error);

    void onFetchSuccess(k20 configUpdate);
}
