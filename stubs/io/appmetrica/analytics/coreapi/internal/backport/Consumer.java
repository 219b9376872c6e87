/*
 * Stand-in for the consumer interface of an analytics SDK's internals, which no registry serves;
 * FileConsumer implements it.
 */
package io.appmetrica.analytics.coreapi.internal.backport;

public interface Consumer {
    void consume(Object obj);
}
