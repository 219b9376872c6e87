/*
 * Stand-in for a function interface of an analytics SDK's internals, which no registry serves;
 * ModalDispatcher implements it.
 */
package io.appmetrica.analytics.coreapi.internal.backport;

public interface FunctionWithThrowable {
    Object apply(Object input) throws Throwable;
}
