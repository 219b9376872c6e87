/*
 * Stand-in for the Mintegral ad SDK's config callback, which no registry serves;
 * ComponentConfigCallback implements it.
 */
package com.mbridge.msdk.config.manager.callback;

import java.util.Map;

public interface a {
    void a(Map map);
}
