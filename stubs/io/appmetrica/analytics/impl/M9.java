/*
 * Stand-in for an internal task of an analytics SDK, which no registry serves: DispatchRunnable
 * kinds 0 and 1 hand it a record and its reporter; nothing is stored or sent.
 */
package io.appmetrica.analytics.impl;

public class M9 {

    public static void a(sg reporter, Ag record) {
    }

    public static void a(M9 task, sg reporter) {
    }
}
