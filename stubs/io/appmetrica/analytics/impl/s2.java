/*
 * Stand-in for the app standby state reader inside an analytics SDK, which no registry serves;
 * K2.b reads through it.
 */
package io.appmetrica.analytics.impl;

public class s2 {
}
