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

    /** Each tool page, opened by its notification's intent, stops each user app, then shows its result page. */
    @Test
    public void eachToolPageStopsTheAppsAndEndsOnItsResultPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        install(app, "org.example.first");
        install(app, "org.example.last");
        ActivityManager manager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        Intent[] opened = {PowerSavingActivity.createIntent(app, NotifyScene.SCENE_POWER_SAVING.getTag()),
                PhoneBoostActivity.createIntent(app, NotifyScene.SCENE_PHONE_BOOST.getTag()),
                CpuCoolingActivity.createIntent(app, NotifyScene.SCENE_CPU_COOLING.getTag())};
        String[] formTypes = {"type_power_saving", "type_phone_boost", "type_cpu_cooling"};
        Intent result = null;
        for (int i = 0; i < opened.length; i++) {
            manager.killBackgroundProcesses("none");
            ActivityController<?> page = Robolectric.buildActivity(
                    (Class) Class.forName(opened[i].getComponent().getClassName()), opened[i]).setup();
            result = waitForNextScreen(page);
            assertEquals(ResultPageActivity.class.getName(), result.getComponent().getClassName());
            assertEquals(formTypes[i], result.getStringExtra("form_type_key"));
            assertTrue(page.get().isFinishing());
            assertEquals("org.example.last", shadowOf(manager).getBackgroundPackage());
        }

        ResultPageActivity resultPage = Robolectric.buildActivity(ResultPageActivity.class, result).setup().get();
        assertEquals(1, resultPage.resultAdapter.getItemCount());
    }
}
