/*
 * Stand-in for an intent callback type of the AppMetrica analytics SDK, which no registry serves:
 * IntentDispatcher implements it.
 */
package io.appmetrica.analytics.impl;

import android.content.Intent;

public interface Y1 {
    void a(Intent intent);
}
