/*
 * Stand-in for the Cast SDK's internal failure value (Play services' copy of a future's failure
 * holder): the throwable a task ended with.
 */
package com.google.android.gms.internal.cast;

public final class a {
    public final Throwable exception;

    public a(Throwable exception) {
        this.exception = exception;
    }
}
