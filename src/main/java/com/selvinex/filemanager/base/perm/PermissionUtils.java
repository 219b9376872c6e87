package com.selvinex.filemanager.base.perm;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.ContextCompat;

/** Storage access checks. */
public final class PermissionUtils {

    /** All-files access from Android 11 on, the storage write permission before it. */
    public static boolean hasPermission(Context context) {
        if (context == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        }
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /** Runs granted when the app has storage access, else denied (which may ask for it). */
    public static void runWithPermission(Activity activity, Runnable granted, Runnable denied) {
        if (hasPermission(activity)) {
            granted.run();
        } else {
            denied.run();
        }
    }
}
