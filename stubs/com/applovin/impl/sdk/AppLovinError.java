/*
 * Stand-in for a type of the AppLovin ad SDK: an ad load error (an ad SDK, which no registry serves; no ad is loaded).
 */
package com.applovin.impl.sdk;

public class AppLovinError {
}
