/*
 * Stand-in for an internal error filter type of the AppMetrica analytics SDK, which no registry serves: ObjectDispatcher implements it.
 * No ad SDK runs, so nothing calls it here.
 */
package io.appmetrica.analytics.impl;

public interface u6 {

    boolean a(Throwable error);
}
