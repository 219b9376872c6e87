/*
 * Stand-in for an internal piece of the AppLovin ad SDK (an ad SDK, which no registry serves): a value that a
 * v7 maps (MultiFunction). No ad is loaded, so none is made.
 */
package com.applovin.impl;

public class m5 {
}
