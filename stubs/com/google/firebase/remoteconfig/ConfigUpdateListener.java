// Stand-in for Firebase Remote Config's ConfigUpdateListener; the stand-in client never calls it.
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListener {
    void onUpdate(Object configUpdate);

    void onError(Exception error);
}
