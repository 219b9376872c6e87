package com.selvinex.filemanager.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the program's screens; counts those that are alive. */
public class BaseActivity extends AppCompatActivity {

    public static int instanceCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        applyTheme();
        super.onCreate(savedInstanceState);
        instanceCount++;
    }

    /** Sets the screen's theme before its views are made; the app's theme stays by default. */
    protected void applyTheme() {
    }

    /** Whether the app has started (its instance is set), so a screen may set up its views. */
    public boolean isReady() {
        return com.selvinex.filemanager.App.instance != null;
    }

    @Override
    protected void onDestroy() {
        instanceCount--;
        super.onDestroy();
    }
}
