/*
 * Stand-in for an internal task of an analytics SDK, which no registry serves: DispatchRunnable kind
 * 27 hands it its reporter; nothing is stored or sent.
 */
package io.appmetrica.analytics.impl;

public class Pa {

    public static void a(sg reporter, Pa task) {
    }
}
