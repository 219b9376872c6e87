/* The home-screen dashboard widget (layout appwidget_device_dashboard, filled by WidgetUpdater). */
package com.selvinex.filemanager.module.widget;

import android.appwidget.AppWidgetProvider;

public class DashboardAppWidgetProvider extends AppWidgetProvider {
}
