/* The home-screen dashboard widget (layout appwidget_device_dashboard, filled by WidgetUpdater). */
package com.selvinex.filemanager.module.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import frames.DelayedExecutor;
import frames.WidgetFactory;
import frames.WidgetUpdateTask;

public class DashboardAppWidgetProvider extends AppWidgetProvider {
    /** A placed widget shows the storage figures and its clean button at once. */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        DelayedExecutor.execute(new WidgetUpdateTask(WidgetFactory.getInstance(), context, 0));
    }
}
