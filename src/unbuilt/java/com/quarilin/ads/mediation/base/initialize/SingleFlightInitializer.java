/*
 * Generic abstract initializer base with a nested abstract Result type. Its static helpers take an
 * initializer first and, by signature, return an InitMutex, an Object from an InitializationTask
 * and SuspendCallback, or a boolean from an int, a PendingCompletion and a Result.
 */
package com.quarilin.ads.mediation.base.initialize;

import frames.InitMutex;
import frames.InitializationTask;
import frames.PendingCompletion;
import frames.SuspendCallback;

public abstract class SingleFlightInitializer<T> {
    public static final boolean access$applyCompletion(SingleFlightInitializer initializer, int i, PendingCompletion completion, Result result) {
        throw null;
    }

    public static final InitMutex access$getMutex$p(SingleFlightInitializer initializer) {
        throw null;
    }

    public static final Object access$planRun(SingleFlightInitializer initializer, InitializationTask task, SuspendCallback callback) {
        throw null;
    }

    public abstract static class Result<T> {
    }
}
