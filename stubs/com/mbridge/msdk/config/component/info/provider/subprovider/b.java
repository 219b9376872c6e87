/*
 * Stand-in for an internal info provider of the Mintegral ad SDK, which no registry serves: the
 * task the dispatcher runs on it (kind 25) collects nothing.
 */
package com.mbridge.msdk.config.component.info.provider.subprovider;

public class b {

    public static void a(b provider) {
    }
}
