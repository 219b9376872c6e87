package com.selvinex.filemanager;

import android.os.Environment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The app as the tests start it (robolectric.properties). The home badges count on threads of their
 * own (WorkerThread), which can ask for the external storage folder after their test has ended and
 * so hand a stale folder on to the next test; each test starts with its own.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        if (!Environment.getExternalStorageDirectory().toPath().startsWith(RuntimeEnvironment.getTempDirectory().getBasePath())) {
            ShadowEnvironment.reset();
        }
        super.onCreate();
    }
}
