/*
 * Stand-in for an obfuscated class of the AppLovin ad SDK, which no registry serves: DispatchRunnable7
 * runs its steps (one static call per kind). No ad is loaded, so each step does nothing.
 */
package com.applovin.impl;

public class q4 {
    public static void o(q4 owner) {
    }

    public static void j(q4 owner) {
    }

    public static void l(q4 owner) {
    }

    public static void r(q4 owner) {
    }

    public static void p(q4 owner) {
    }

    public static void s(q4 owner) {
    }

    public static void u(q4 owner) {
    }

    public static void m(q4 owner) {
    }

    public static void q(q4 owner) {
    }

    public static void n(q4 owner) {
    }

    public static void t(q4 owner) {
    }
}
