/*
 * Stand-in for an internal error filter of the AppMetrica analytics SDK, which no registry serves: ObjectDispatcher (a(Throwable)) hands an error to it.
 * No ad SDK runs, so it reports no error as its own.
 */
package io.appmetrica.analytics.impl;

public class v2 {

    public static boolean a(Throwable error) {
        return false;
    }
}
