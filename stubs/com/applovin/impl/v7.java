/*
 * Stand-in for an internal piece of the AppLovin ad SDK (an ad SDK, which no registry serves): it maps an m5
 * (e1); no ad is loaded, so it maps to nothing.
 */
package com.applovin.impl;

public class v7 {
    public static Object e1(v7 owner, m5 value) {
        return null;
    }
}
