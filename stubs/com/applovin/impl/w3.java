/*
 * Stand-in for an internal piece of the AppLovin ad SDK (an ad SDK, which no registry serves): a mapping of
 * one value to another (b), which MultiFunction is. No ad is loaded, so none is mapped.
 */
package com.applovin.impl;

public class w3 {
    public interface b {
        Object a_13(Object value);
    }
}
