package com.selvinex.filemanager;

import android.content.Context;
import android.os.Bundle;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.base.BaseActivity;

/**
 * The main screen. While it lives, it is reachable under each of the static names its callers use.
 */
public class MainActivity extends BaseActivity {

    public static MainActivity instance;
    public static MainActivity mainInstance;
    public static MainActivity current;
    public static Context appContext;
    /** True while the main screen is resumed. */
    public static boolean isActive;

    public static MainActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        mainInstance = this;
        current = this;
        appContext = getApplicationContext();
        setContentView(R.layout.activity_main);
        setSupportActionBar(findViewById(R.id.toolbar));
    }

    @Override
    protected void onResume() {
        super.onResume();
        isActive = true;
    }

    @Override
    protected void onPause() {
        isActive = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
            mainInstance = null;
            current = null;
        }
        super.onDestroy();
    }
}
