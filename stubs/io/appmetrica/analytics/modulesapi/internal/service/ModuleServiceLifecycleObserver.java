/*
 * Stand-in for a module's service lifecycle observer of the AppMetrica analytics SDK, which no
 * registry serves: IntentDispatcher hands it on to od.
 */
package io.appmetrica.analytics.modulesapi.internal.service;

public interface ModuleServiceLifecycleObserver {
}
