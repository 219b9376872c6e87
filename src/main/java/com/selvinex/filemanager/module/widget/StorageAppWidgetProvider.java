/*
 * The home-screen storage widget (layout appwidget_device_storage, filled by WidgetUpdater): while
 * one is placed, key_storage_widget_enable is on and the storage service refreshes it.
 */
package com.selvinex.filemanager.module.widget;

import android.appwidget.AppWidgetProvider;
import android.content.Context;

import frames.AdPreferences;

public class StorageAppWidgetProvider extends AppWidgetProvider {
    /** Whether a storage widget is placed (1) or not (0); instanceCount names the same state. */
    public static int state;
    public static int instanceCount;

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        state = instanceCount = 1;
        AdPreferences.getInstance().prefs.edit().putBoolean("key_storage_widget_enable", true).apply();
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        state = instanceCount = 0;
        AdPreferences.getInstance().prefs.edit().putBoolean("key_storage_widget_enable", false).apply();
    }
}
