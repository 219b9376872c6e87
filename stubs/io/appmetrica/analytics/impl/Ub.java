/*
 * Stand-in for an internal task of an analytics SDK, which no registry serves: the dispatcher
 * (TaskRunnable7 kind 0) hands it a record, and nothing is stored or sent.
 */
package io.appmetrica.analytics.impl;

public class Ub {

    public static void a(Ub task, Y record) {
    }
}
