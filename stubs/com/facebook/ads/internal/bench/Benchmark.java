/*
 * Stand-in for the Facebook Audience Network ad SDK's timing annotation (an ad SDK, not rebuilt):
 * it only carries the limits that AdLoaders names.
 */
package com.facebook.ads.internal.bench;

public @interface Benchmark {
    int warnAtMillis();

    int failAtMillis();
}
