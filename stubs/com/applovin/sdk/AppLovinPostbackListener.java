/*
 * Stand-in for the AppLovin SDK's postback listener (com.applovin.sdk), which no registry serves.
 * No postback is ever sent here.
 */
package com.applovin.sdk;

public interface AppLovinPostbackListener {
}
