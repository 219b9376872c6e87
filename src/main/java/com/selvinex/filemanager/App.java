package com.selvinex.filemanager;

import android.app.Application;
import android.content.Context;

/**
 * The application: keeps itself where the rest of the program looks it up, under each of the
 * names its callers use.
 */
public class App extends Application {

    public static App instance;
    public static App INSTANCE;
    public static Context context;
    public static Context appContext;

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
    }
}
