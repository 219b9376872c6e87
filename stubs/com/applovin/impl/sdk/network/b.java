/*
 * Stand-in for an internal network task of the AppLovin ad SDK, which no registry serves: the
 * dispatcher runs it (kind 27) and it sends nothing.
 */
package com.applovin.impl.sdk.network;

public class b {

    public static void d(b request) {
    }
}
