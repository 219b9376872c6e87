/*
 * Stand-in for an internal piece of the AppLovin ad SDK (an ad SDK, which no registry serves): it combines two
 * times (c); with no ad SDK there is nothing to time, so it answers the first.
 */
package com.applovin.impl;

public class y3 {
    public static Object c(Long first, Long second) {
        return first;
    }
}
