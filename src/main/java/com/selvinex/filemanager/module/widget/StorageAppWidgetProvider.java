/*
 * The home-screen storage widget (layout appwidget_device_storage, filled by WidgetUpdater): while
 * one is placed, key_storage_widget_enable is on and the storage service refreshes it.
 */
package com.selvinex.filemanager.module.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import frames.AdPreferences;
import frames.DelayedExecutor;
import frames.WidgetFactory;
import frames.WidgetUpdateTask;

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

    /** A placed widget shows the storage figures and its button at once, before the service's next refresh. */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        DelayedExecutor.execute(new WidgetUpdateTask(WidgetFactory.getInstance(), context, 0));
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        state = instanceCount = 0;
        AdPreferences.getInstance().prefs.edit().putBoolean("key_storage_widget_enable", false).apply();
    }
}
