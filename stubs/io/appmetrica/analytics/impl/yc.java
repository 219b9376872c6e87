/*
 * Stand-in for an activity event of an analytics SDK's internals (io.appmetrica.analytics.impl.yc),
 * which no registry serves; nothing makes one here.
 */
package io.appmetrica.analytics.impl;

public class yc {
}
