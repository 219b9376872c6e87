/*
 * Stand-in for a listener type of the Mintegral ad SDK's info providers, which no registry serves.
 */
package com.mbridge.msdk.config.component.info.provider.listener;

public interface a {
}
