/*
 * Stand-in for an internal info provider of the Mintegral ad SDK, which no registry serves: the
 * task the dispatcher runs on it (TaskRunnable7 kind 25) collects nothing for the listener.
 */
package com.mbridge.msdk.config.component.info.provider.subprovider;

public class a {

    public static void a(a provider, com.mbridge.msdk.config.component.info.provider.listener.a listener) {
    }
}
