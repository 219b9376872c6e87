package com.selvinex.filemanager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;

import androidx.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.Collections;

import com.github.dalnevex.CloudConfigManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.selvinex.access.monitor.FileMonitor;
import com.selvinex.fileprovider.impl.netfs.mega.MegaDriveHelper;
import com.selvinex.fileprovider.impl.netfs.mega.MegaFileSystem;

import frames.AnalyticsSink;
import frames.Clock;
import frames.CloudConfig;
import frames.CloudConfigSettings;
import frames.HttpClientFactory;
import frames.KeyedCallback;
import frames.NullLogger;

import okhttp3.internal.concurrent.TaskRunner;

/**
 * The application: keeps itself where the rest of the program looks it up, under each of the
 * names its callers use, and follows which of its screens is in front.
 */
public class App extends Application implements androidx.work.Configuration.Provider {

    public static App instance;
    public static App INSTANCE;
    public static Context context;
    public static Context appContext;
    /** The home page's tracker is paused only while this is set. */
    public static boolean trackingEnabled;

    /** Listeners of bookmark changes, guarded by the list itself. */
    public final ArrayList<Object> bookmarkListeners = new ArrayList<>();
    public boolean hideLockEnabled;
    public boolean hideUnlocked;
    public boolean passwordEnabled;
    public boolean lockEnabled;
    /** Set while the program itself starts a screen, so that the lock does not ask again. */
    public boolean launchingInternal;
    public boolean callbackEnabled;
    public boolean widgetEnabled;

    private Activity currentActivity;
    private int startedActivities;
    public CloudConfigManager cloudConfig;

    public static App getInstance() {
        return instance;
    }

    public Context getContext() {
        return this;
    }

    /** The app's settings store: its default preferences, which the settings screens write too. */
    public static Settings getSettings() {
        return new Settings(PreferenceManager.getDefaultSharedPreferences(instance));
    }

    public static final class Settings {
        private final SharedPreferences prefs;

        Settings(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        public void setBoolean(String key, boolean value) {
            prefs.edit().putBoolean(key, value).apply();
        }
    }

    /** The screen that was resumed last and is not yet paused, or null. */
    public Activity getCurrentActivity() {
        return currentActivity;
    }

    /** True while one of the program's screens is started. */
    public boolean isInForeground() {
        return startedActivities > 0;
    }

    public void setWidgetEnabled(boolean enabled) {
        widgetEnabled = enabled;
    }

    /** Called after a setting was stored; no part of the program caches these values yet. */
    public void notifyPrefChanged(String key, Object value) {
    }

    /**
     * WorkManager's configuration, as it starts on demand: its JobScheduler ids from 1000 on, so
     * that they leave the app's own (UriMonitorService's 2) alone.
     */
    @Override
    public androidx.work.Configuration getWorkManagerConfiguration() {
        return new androidx.work.Configuration.Builder().setJobSchedulerJobIdRange(1000, Integer.MAX_VALUE).build();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        INSTANCE = this;
        context = this;
        appContext = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedActivities++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (currentActivity == activity) {
                    currentActivity = null;
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivities--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        cloudConfig = new CloudConfigManager(this, new ArrayList<KeyedCallback>(Collections.singletonList(new CloudConfig())), new CloudConfigSettings(), new HttpClientFactory(),
                new FirebaseRemoteConfig(), new Clock(), NullLogger.INSTANCE, new AnalyticsSink(), TaskRunner.INSTANCE);
        cloudConfig.start();
        // icons: the file icon tables and the thumbnail providers
        frames.FileIconProvider.initIconMaps();
        frames.FileIconProvider.getInstance(this);
        // cloud drives: the Mega driver, its SDK folder and stored sessions in the helper's cache
        MegaFileSystem mega = new MegaFileSystem();
        mega.helper = new MegaDriveHelper();
        mega.deleteFile(mega.helper.megaCacheDir, mega.helper.megaCacheDir);
        frames.FileDriverFactory.drivers.put("mega", mega);
        frames.ListenerRegistry.keyed.put("mega", mega);
        // file access monitoring, as StartupTask2 starts it: on the mounted storage, once FileMonitor
        // finds storage access granted
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            FileMonitor.start();
        }
    }
}
