// Stand-in for the Firebase Remote Config client (Firebase runs only beside Google Play services):
// it keeps the settings and defaults it is given, fetches nothing, and so holds no value but the
// empty default and reports no update.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.concurrent.FirebaseExecutors;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class FirebaseRemoteConfig {
    public final Executor executor = FirebaseExecutors.directExecutor();
    public final FirebaseRemoteConfig defaultsCache = this;
    public final List<ConfigUpdateListener> listeners = new ArrayList<>();
    public long minimumFetchIntervalSeconds;
    public Object defaults;

    public Task<Object> put(Object container) {
        defaults = container;
        return Tasks.forResult(container);
    }

    public void addListener(ConfigUpdateListener listener) {
        listeners.add(listener);
    }

    public String getString(String key) {
        return "";
    }
}
