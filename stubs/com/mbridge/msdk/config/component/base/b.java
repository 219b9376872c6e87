/*
 * Stand-in for an internal config record of the Mintegral ad SDK; nothing fills it.
 */
package com.mbridge.msdk.config.component.base;

public class b {
}
