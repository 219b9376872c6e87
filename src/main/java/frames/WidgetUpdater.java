/*
 * When run, rebuilds one home-screen widget from storage figures, chosen by action. Action 0
 * updates the dashboard widget with used and total text and a clean button. Any other value
 * updates the storage widget with used text, a progress bar and a button that opens the analysis
 * screen. Each update replaces the views of every instance of that widget provider.
 */
package frames;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.module.activity.XfAnalyzeActivity;
import com.selvinex.filemanager.module.widget.DashboardAppWidgetProvider;
import com.selvinex.filemanager.module.widget.StorageAppWidgetProvider;
import com.github.lorvono.space.TrashCleanActivity;

public final class WidgetUpdater implements Runnable {
    public final int action;
    public final Context context;
    public final NetworkCallbackTarget data;

    public WidgetUpdater(WidgetFactory widgetFactory, Context context, NetworkCallbackTarget storageData, int i) {
        this.action = i;
        this.context = context;
        this.data = storageData;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.appwidget_device_dashboard);
                // usedText and totalText are cast to String, so they must hold strings or null,
                // and the label reads as used/total.
                views.setTextViewText(R.id.tv_dashboard_storage_usage, (String) data.usedText + "/" + (String) data.totalText);
                Intent intent = TrashCleanActivity.createIntent(context, "dashboard_widget");
                // FLAG_IMMUTABLE is required for PendingIntents on recent Android versions.
                // FLAG_UPDATE_CURRENT keeps an existing matching PendingIntent but replaces its
                // extras with this intent's.
                views.setOnClickPendingIntent(R.id.iv_dashboard_clean,
                        PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
                ComponentName name = new ComponentName(context, DashboardAppWidgetProvider.class);
                AppWidgetManager.getInstance(context).updateAppWidget(name, views);
                return;
            }
            default: {
                RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.appwidget_device_storage);
                views.setTextViewText(R.id.tv_storage_usage, (String) data.usedText);
                // The bar's maximum is 100, so percent is expected to fall between 0 and 100; for
                // example, 42 fills 42 percent of the bar.
                views.setProgressBar(R.id.progress_bar_storage, 100, data.percent, false);
                Intent intent = XfAnalyzeActivity.createIntent(context, "storage_widget");
                views.setOnClickPendingIntent(R.id.tv_storage_clean,
                        PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
                ComponentName name = new ComponentName(context, StorageAppWidgetProvider.class);
                AppWidgetManager.getInstance(context).updateAppWidget(name, views);
                return;
            }
        }
    }
}
