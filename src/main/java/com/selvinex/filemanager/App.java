package com.selvinex.filemanager;

import android.app.Application;
import android.content.Context;

import com.github.dalnevex.CloudConfigManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import frames.AnalyticsSink;
import frames.Clock;
import frames.CloudConfigSettings;
import frames.HttpClientFactory;
import frames.KeyedCallback;
import frames.NullLogger;

import java.util.ArrayList;

import okhttp3.internal.concurrent.TaskRunner;

/**
 * The application: keeps itself where the rest of the program looks it up, under each of the
 * names its callers use.
 */
public class App extends Application {

    public static App instance;
    public static App INSTANCE;
    public static Context context;
    public static Context appContext;
    public CloudConfigManager cloudConfig;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        INSTANCE = this;
        context = this;
        appContext = this;
        cloudConfig = new CloudConfigManager(this, new ArrayList<KeyedCallback>(), new CloudConfigSettings(), new HttpClientFactory(),
                new FirebaseRemoteConfig(), new Clock(), NullLogger.INSTANCE, new AnalyticsSink(), TaskRunner.INSTANCE);
        cloudConfig.start();
    }
}
