/*
 * Stand-in for an internal config manager of the Mintegral ad SDK, which no registry serves: the
 * task the dispatcher runs on it (kind 21) loads no ad config; the config it hands a callback
 * (TaskRunnable7 kind 27) reaches the callback as given.
 */
package com.mbridge.msdk.config.manager;

public class a {

    public static void g(a manager) {
    }

    public static void h(com.mbridge.msdk.config.manager.callback.a callback, java.util.HashMap config) {
        callback.a(config);
    }
}
