/*
 * Stand-in for a reporter of an analytics SDK's internals, which DispatchRunnable kinds 0, 1 and 27
 * hand on; nothing is sent.
 */
package io.appmetrica.analytics.impl;

public class sg {
}
