/*
 * Stand-in for an internal task of the AppLovin ad SDK, which no registry serves: the dispatcher
 * runs it (kind 24) and it does nothing here.
 */
package com.applovin.impl.sdk;

public class b {

    public static void a(b task) {
    }
}
