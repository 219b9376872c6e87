package com.selvinex.filemanager.module.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.selvinex.filemanager.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The storage notification's start screen goes on to the main screen, keeping where it came from. */
@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {
    @Test
    public void notificationStartOpensMainScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FirstActivity.class);
        intent.putExtra("key_from", "storage_service");
        FirstActivity activity = Robolectric.buildActivity(FirstActivity.class, intent).setup().get();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("storage_service", next.getStringExtra("key_from"));
        assertTrue(activity.isFinishing());
    }
}
