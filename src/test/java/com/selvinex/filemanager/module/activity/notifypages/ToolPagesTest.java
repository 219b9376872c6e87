package com.selvinex.filemanager.module.activity.notifypages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.github.bravotix.NotifyScene;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ToolPagesTest {

    private static void install(Application app, String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** Runs the page's threads and timers until it starts its next screen. */
    private static Intent waitForNextScreen(ActivityController<?> page) throws InterruptedException {
        for (int i = 0; i < 200 && shadowOf(page.get()).peekNextStartedActivity() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        }
        return shadowOf(page.get()).getNextStartedActivity();
    }

    /** Power saving, opened by its notification's intent: it stops each user app, then shows its result page. */
    @Test
    public void powerSavingStopsTheAppsAndEndsOnItsResultPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        install(app, "org.example.first");
        install(app, "org.example.last");
        ActivityController<PowerSavingActivity> page = Robolectric.buildActivity(PowerSavingActivity.class,
                PowerSavingActivity.createIntent(app, NotifyScene.SCENE_POWER_SAVING.getTag())).setup();

        Intent result = waitForNextScreen(page);
        assertEquals(ResultPageActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("type_power_saving", result.getStringExtra("form_type_key"));
        assertTrue(page.get().isFinishing());
        ActivityManager manager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        assertEquals("org.example.last", shadowOf(manager).getBackgroundPackage());

        ResultPageActivity resultPage = Robolectric.buildActivity(ResultPageActivity.class, result).setup().get();
        assertEquals(1, resultPage.resultAdapter.getItemCount());
    }
}
