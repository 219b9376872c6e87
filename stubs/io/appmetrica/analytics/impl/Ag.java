/*
 * Stand-in for a record of an analytics SDK's internals, which DispatchRunnable kind 0 hands to M9;
 * nothing is stored or sent.
 */
package io.appmetrica.analytics.impl;

public class Ag {
}
