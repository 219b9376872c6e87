/*
 * Stand-in for the crash reporting SDK's settings controller (Firebase): the app context, the
 * settings request (with the instance identifier), the JSON parser, the settings cache file and
 * the settings published to readers. No settings are fetched and no report is sent.
 */
package com.google.firebase.crashlytics.internal.settings;

import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicReference;

import frames.SettingsCache;
import frames.SettingsJsonParser;
import frames.SettingsRequest;

public final class a {
    public final Context a;
    public final SettingsRequest b;
    public final SettingsJsonParser c;
    public final SettingsCache e;
    public final frames.CrashlyticsRequestHelper f = new frames.CrashlyticsRequestHelper();
    public final AtomicReference h = new AtomicReference();
    public final AtomicReference i = new AtomicReference(new TaskCompletionSource());

    public a(Context context, SettingsRequest request, SettingsJsonParser parser, SettingsCache cache) {
        this.a = context;
        this.b = request;
        this.c = parser;
        this.e = cache;
    }
}
