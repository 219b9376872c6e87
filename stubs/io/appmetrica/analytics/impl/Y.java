/*
 * Stand-in for a record type inside an analytics SDK, which no registry serves; nothing makes one.
 */
package io.appmetrica.analytics.impl;

public class Y {
}
