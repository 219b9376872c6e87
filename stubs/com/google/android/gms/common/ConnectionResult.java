/*
 * Stand-in for Play services' connection result (Play services run only beside their app on a
 * device): the status code of a connection attempt, 0 for success, with its resolution and message.
 */
package com.google.android.gms.common;

import android.app.PendingIntent;

public final class ConnectionResult {
    public static final int SUCCESS = 0;
    private final int statusCode;
    private final PendingIntent resolution;
    private final String message;

    public ConnectionResult(int statusCode, PendingIntent resolution, String message) {
        this.statusCode = statusCode;
        this.resolution = resolution;
        this.message = message;
    }

    public int getErrorCode() {
        return statusCode;
    }

    /** Whether the connection succeeded (the library's isSuccess, under its shipped name). */
    public boolean n() {
        return statusCode == SUCCESS;
    }
}
