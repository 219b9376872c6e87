/*
 * Stand-in for a consumer of an analytics SDK's internals (io.appmetrica.analytics.impl.ne), which
 * no registry serves: ActivityConsumer implements it. No activity event is tracked here.
 */
package io.appmetrica.analytics.impl;

public interface ne {
    void consume(Object object);
}
