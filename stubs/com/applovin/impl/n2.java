/*
 * Stand-in for an ad debugger item of the AppLovin SDK's internals (com.applovin.impl.n2), which
 * no registry serves; the ad debugger is not rebuilt, so none is made.
 */
package com.applovin.impl;

public class n2 {
}
