package com.github.bravotix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.esuper.file.explorer.R;

import frames.ObserverRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class StorageServiceTest {

    @Test
    public void startPostsTheStorageNotificationWithTheDevicesFiguresAndRefreshesIt() {
        Application app = RuntimeEnvironment.getApplication();
        // 1000 blocks of 4 KiB, 250 free: the storage is 75% used.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 250, 250);

        StorageService.start(app);
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        StorageService service = Robolectric.buildService(StorageService.class, started)
                .create().startCommand(0, 1).get();
        ShadowLooper.idleMainLooper();

        Notification n = shadowOf(service).getLastForegroundNotification();
        assertNotNull(n);
        assertEquals(36230479, shadowOf(service).getLastForegroundNotificationId());
        View big = n.bigContentView.apply(app, null);
        assertEquals("75%", ((TextView) big.findViewById(R.id.tv_storage_percent)).getText().toString());
        assertEquals(View.VISIBLE, big.findViewById(R.id.notify_sd_progress).getVisibility());

        // Half the space freed: a storage change within five seconds waits, a later one refreshes.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 500, 500);
        ObserverRegistry.INSTANCE.observers.forEach(Runnable::run);
        assertEquals("75%", percentShown(service, app));
        service.lastUpdateTime -= 5000;
        ObserverRegistry.INSTANCE.observers.forEach(Runnable::run);
        assertEquals("50%", percentShown(service, app));
    }

    @Test
    public void switchedOffTheServiceStopsUntilSwitchedOn() {
        Application app = RuntimeEnvironment.getApplication();
        StorageService service = Robolectric.buildService(StorageService.class).create().get();
        StorageService.hideNotification(app);
        assertEquals(StorageService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());

        service.onStartCommand(new Intent(app, StorageService.class), 0, 2);
        assertTrue(shadowOf(service).isStoppedBySelf());
        StorageService.start(app);
        assertNull(shadowOf(app).getNextStartedService());

        StorageService.showNotification(app); // back on: it starts again
        assertEquals(StorageService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    private static String percentShown(StorageService service, Application app) {
        ShadowLooper.idleMainLooper();
        View big = shadowOf(service).getLastForegroundNotification().bigContentView.apply(app, null);
        return ((TextView) big.findViewById(R.id.tv_storage_percent)).getText().toString();
    }
}
