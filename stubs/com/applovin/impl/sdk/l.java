/*
 * Stand-in for the AppLovin SDK's core instance (com.applovin.impl.sdk.l), which no registry
 * serves; the SDK is not started here, so none is made.
 */
package com.applovin.impl.sdk;

public class l {
}
