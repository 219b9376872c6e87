/*
 * Stand-in for a type of the AppLovin ad SDK (DispatchTask kind 11) (an ad SDK, which no registry serves; no ad is loaded).
 */
package com.applovin.impl;

public class p2 {
}
