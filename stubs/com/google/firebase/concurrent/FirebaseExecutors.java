// Stand-in for Firebase's FirebaseExecutors (Firebase runs only beside Google Play services).
package com.google.firebase.concurrent;

import java.util.concurrent.Executor;

public final class FirebaseExecutors {
    private FirebaseExecutors() {
    }

    public static Executor directExecutor() {
        return Runnable::run;
    }
}
