/*
 * Stand-in for the AppLovin SDK's activity launch helper (com.applovin.impl.d), which no registry
 * serves: its callback b gets the activity that was started. The ad debugger is not rebuilt, so
 * nothing starts one here.
 */
package com.applovin.impl;

import android.app.Activity;

public class d {

    public interface b {
        void a(Activity activity);
    }
}
