/*
 * Stand-in for Play services' connection result (Play services run only beside their app on a
 * device): the status code of a connection attempt, 0 for success, with its resolution and message.
 */
package com.google.android.gms.common;

import android.app.PendingIntent;

public final class ConnectionResult {
    public static final int SUCCESS = 0;
    /** The status code (the library's field g). */
    public final int g;
    /** The resolution, null when there is none (the library's field h). */
    public final PendingIntent h;
    private final String message;

    public ConnectionResult(int statusCode, PendingIntent resolution, String message) {
        this.g = statusCode;
        this.h = resolution;
        this.message = message;
    }

    public int getErrorCode() {
        return g;
    }

    /** Whether the connection succeeded (the library's isSuccess, under its shipped name). */
    public boolean n() {
        return g == SUCCESS;
    }
}
