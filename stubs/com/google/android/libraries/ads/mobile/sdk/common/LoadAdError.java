/*
 * Stand-in for the Google ads SDK's load error, which no registry serves: M() is its code, N() its
 * message.
 */
package com.google.android.libraries.ads.mobile.sdk.common;

public class LoadAdError {
    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int M() {
        return code;
    }

    public String N() {
        return message;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
