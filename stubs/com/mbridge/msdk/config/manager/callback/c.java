/*
 * Stand-in for an internal config callback of the Mintegral ad SDK; nothing calls it.
 */
package com.mbridge.msdk.config.manager.callback;

public interface c {
}
