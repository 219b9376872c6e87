/*
 * Stand-in for an internal piece of the AppLovin ad SDK (an ad SDK, which no registry serves): a task that is
 * told when its step ends (l). No ad is loaded, so no step runs.
 */
package com.applovin.impl;

public class y1 {
    public static void l(y1 task, boolean success, Void result, Void error) {
    }
}
