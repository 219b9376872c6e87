/*
 * Stand-in for the plugin error reporter inside an analytics SDK, which no registry serves: the
 * dispatchers (TaskRunnable kind 7, DispatchRunnable) hand it an error, and nothing is sent.
 */
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.plugins.PluginErrorDetails;

public class O0 {

    public static void a(O0 reporter, PluginErrorDetails details) {
    }

    public static void a(O0 reporter, PluginErrorDetails details, String message) {
    }
}
