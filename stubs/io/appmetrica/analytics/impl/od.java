/*
 * Stand-in for internal functions of the AppMetrica analytics SDK, which no registry serves:
 * IntentDispatcher hands a module's lifecycle observer an intent through them. No analytics run
 * here, so they ignore it.
 */
package io.appmetrica.analytics.impl;

import android.content.Intent;

import io.appmetrica.analytics.modulesapi.internal.service.ModuleServiceLifecycleObserver;

public final class od {
    private od() {
    }

    public static void a(ModuleServiceLifecycleObserver observer, Intent intent) {
    }

    public static void b(ModuleServiceLifecycleObserver observer, Intent intent) {
    }
}
