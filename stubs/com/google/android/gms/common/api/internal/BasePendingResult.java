/*
 * Stand-in for Play services' pending result of an API call (Play services run only beside their
 * app on a device): it holds the first result set; a forced failure sets the failed result made
 * from the status, unless a result is already there.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;

public abstract class BasePendingResult {
    private Object result;

    public BasePendingResult(Object apiClient) {
    }

    /** The result that stands for a failure with the status. */
    public Object c(Status status) {
        return status;
    }

    /** Sets the result, once. */
    public final synchronized void f(Object result) {
        if (this.result == null) {
            this.result = result;
        }
    }

    /** Fails the call with the status unless it already has a result. */
    public final synchronized void d(Status status) {
        if (this.result == null) {
            f(c(status));
        }
    }

    public final synchronized boolean isReady() {
        return this.result != null;
    }
}
