/*
 * Stand-in for an internal status component of the Mintegral ad SDK, which no registry serves:
 * the task the dispatcher runs on it (kind 26) reports nothing.
 */
package com.mbridge.msdk.config.component.status;

public class b {

    public static void a(b status) {
    }
}
