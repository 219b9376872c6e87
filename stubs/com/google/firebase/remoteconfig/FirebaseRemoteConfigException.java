// Stand-in for Firebase Remote Config's error type: what a failed config fetch or update reports.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigException extends Exception {
    public FirebaseRemoteConfigException(String message) {
        super(message);
    }
}
