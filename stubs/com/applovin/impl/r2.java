/*
 * Stand-in for an internal ad presenter of the AppLovin ad SDK; no ad is shown.
 */
package com.applovin.impl;

public class r2 {
}
