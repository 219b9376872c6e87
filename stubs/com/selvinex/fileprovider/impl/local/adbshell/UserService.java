/*
 * Stand-in for the adb shell user service: the app's helper that runs in a shell-privileged
 * process started over adb, which no device here provides. It answers in the app's own process,
 * so it sees only the paths the app itself can reach.
 */
package com.selvinex.fileprovider.impl.local.adbshell;

import android.content.Context;

import java.io.File;

public final class UserService {
    private static UserService instance;

    public final Context context;

    private UserService(Context context) {
        this.context = context;
    }

    public static synchronized UserService getInstance(Context context) {
        if (instance == null) {
            instance = new UserService(context);
        }
        return instance;
    }

    /** Whether a file or folder is at the path. */
    public boolean exists(String path) {
        return new File(path).exists();
    }
}
