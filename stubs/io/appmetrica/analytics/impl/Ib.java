/*
 * Stand-in for an analytics SDK's internal task (no registry serves it) that TaskRunnable2 kind 3
 * runs; nothing is stored or sent.
 */
package io.appmetrica.analytics.impl;

public class Ib {
    public static void a(Ib task) {
    }
}
