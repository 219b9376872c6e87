package com.github.lorvono.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function1;

/**
 * Loads the icon of the app package file at sourcePath off the main thread and hands it (null when
 * the file holds no readable package) to the callback on the main thread.
 */
public final class IconLoadTask implements Runnable {
    public final String sourcePath;
    public final Context context;
    public final Function1 callback;

    public IconLoadTask(String sourcePath, Context context, Function1 callback) {
        this.sourcePath = sourcePath;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        PackageManager pm = context.getPackageManager();
        PackageInfo info = pm.getPackageArchiveInfo(sourcePath, 0);
        Drawable icon = null;
        if (info != null && info.applicationInfo != null) {
            ApplicationInfo app = info.applicationInfo;
            app.sourceDir = sourcePath;
            app.publicSourceDir = sourcePath;
            icon = app.loadIcon(pm);
        }
        final Drawable result = icon;
        new Handler(Looper.getMainLooper()).post(() -> callback.invoke(result));
    }
}
