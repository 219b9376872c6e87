/*
 * Stand-in for an ad event record inside the AppLovin SDK (an ad SDK), which DispatchRunnable kind 4
 * hands to MaxFullscreenAdImpl; no ad is loaded, so none is made.
 */
package com.applovin.impl;

public class g3 {
}
