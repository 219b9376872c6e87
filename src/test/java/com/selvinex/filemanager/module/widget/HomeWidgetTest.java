package com.selvinex.filemanager.module.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.esuper.file.explorer.R;
import com.github.lorvono.space.TrashCleanActivity;
import com.selvinex.filemanager.module.activity.XfAnalyzeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeWidgetTest.ProviderUpdates.class)
public class HomeWidgetTest {

    /** As on a device, an update by provider reaches each placed widget of it (the stock shadow keeps updates by id). */
    @Implements(AppWidgetManager.class)
    public static class ProviderUpdates extends ShadowAppWidgetManager {
        @Implementation
        protected void updateAppWidget(ComponentName provider, RemoteViews views) {
            updateAppWidget(getAppWidgetIds(provider), views);
        }
    }

    private static String text(View widget, int id) {
        return ((TextView) widget.findViewById(id)).getText().toString();
    }

    /** Places a widget of the provider and waits until its text view shows the figures. */
    private static View place(Class<? extends AppWidgetProvider> provider, int layout, int figures) throws Exception {
        ShadowAppWidgetManager widgets = Shadows.shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        int id = widgets.createWidget(provider, layout);
        long end = System.currentTimeMillis() + 10000;
        while (text(widgets.getViewFor(id), figures).isEmpty() && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return widgets.getViewFor(id);
    }

    @Test
    public void placedWidgetsShowTheStorageFiguresAndTheirButtonsOpenTheirScreens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100, 50, 25);
        String used = Formatter.formatFileSize(app, 75L * ShadowStatFs.BLOCK_SIZE);
        String total = Formatter.formatFileSize(app, 100L * ShadowStatFs.BLOCK_SIZE);

        View dashboard = place(DashboardAppWidgetProvider.class, R.layout.appwidget_device_dashboard, R.id.tv_dashboard_storage_usage);
        assertEquals(used + "/" + total, text(dashboard, R.id.tv_dashboard_storage_usage));
        dashboard.findViewById(R.id.iv_dashboard_clean).performClick();
        Intent clean = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(TrashCleanActivity.class.getName(), clean.getComponent().getClassName());

        View storage = place(StorageAppWidgetProvider.class, R.layout.appwidget_device_storage, R.id.tv_storage_usage);
        assertEquals(used, text(storage, R.id.tv_storage_usage));
        assertEquals(75, ((ProgressBar) storage.findViewById(R.id.progress_bar_storage)).getProgress());
        storage.findViewById(R.id.tv_storage_clean).performClick();
        Intent analysis = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(XfAnalyzeActivity.class.getName(), analysis.getComponent().getClassName());
        assertEquals("storage_widget", analysis.getStringExtra("key_from"));
    }
}
