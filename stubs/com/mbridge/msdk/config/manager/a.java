/*
 * Stand-in for an internal config manager of the Mintegral ad SDK, which no registry serves: the
 * task the dispatcher runs on it (kind 21) loads no ad config.
 */
package com.mbridge.msdk.config.manager;

public class a {

    public static void g(a manager) {
    }
}
