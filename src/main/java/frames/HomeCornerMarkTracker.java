/*
 * Reads per-type timestamps from the default shared preferences and counts the installed packages
 * whose install or update time falls on or after the type-4 timestamp, then hands that count to a
 * WorkerThread. getCornerMarkTime tolerates a value stored as a string. If the value can't be read
 * at all, it drops the key and falls back to three days before now. openAssetStream opens an asset
 * through its file descriptor, and dispatchUpdate posts a DeferredCall to the executor field.
 */
package frames;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Build;

import androidx.preference.PreferenceManager;

import com.selvinex.filemanager.App;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * The home page's badge loader: countNewlyInstalledApps (ScopedTask) starts the count of each
 * category's new items (WorkerThread kind 5), whose badges (ConfigState by category number) land
 * in payload; extra, a DispatchHandler kind 27 on this tracker, then hands them to callback.
 */
public final class HomeCornerMarkTracker {
    /**
     * Set on the first countNewlyInstalledApps call, so every later call returns at once.
     */
    public boolean hasCounted;
    /**
     * Must hold an Executor before dispatchUpdate is called, which casts it.
     */
    public Object executor;
    public Object owner;
    public Object data;
    public Object state;
    public Object result;
    public Serializable payload;
    public Object extra;
    /** Gets each update that dispatchUpdate posts (its index and value). */
    public Object pendingTask;
    /** Gets the badges once loaded (BadgeCallback). */
    public Object callback;
    /** True while a count is out; DispatchHandler kind 27 clears it. */
    public boolean loading;

    public static long getCornerMarkTime(int type) {
        ServerPreferences.getInstance().getClass();
        // Type 4, for example, reads the key key_home_log_corner_mark_4.
        String k = "key_home_log_corner_mark_" + type;
        long current;
        try {
            current = PreferenceManager.getDefaultSharedPreferences(App.instance).getLong(
                    k, -1L
            );

        } catch (Exception e) {
            // getLong throws when the key holds another type, so a value saved as a string such as
            // "12345" is parsed here instead.
            try {
                String s = PreferenceManager.getDefaultSharedPreferences(App.instance).getString(
                        k, "-1"
                );

                current = Long.parseLong(s);
                
            } catch (Exception e2) {
                // A value that is neither a long nor a numeric string is removed, and the method
                // falls back to -1.
                PreferenceManager.getDefaultSharedPreferences(App.instance)
                        .edit()
                        .remove(k)
                        .apply();

                ServerPreferences.getInstance().setHomeLogCornerMark(type);
                current = -1L;
            }
        }

        // no stored time: fall back to three days ago
        if (current == -1L) {
            // 259200000 ms is 3 × 24 × 3600 × 1000.
            current = new Date().getTime() - 259200000L;
        }

        return current;
    }

    public void countNewlyInstalledApps() {
        if (hasCounted) return;
        hasCounted = true;

        // The threshold is the stored time for type 4, or three days ago if none is stored.
        long total = getCornerMarkTime(4);

        List<PackageInfo> packages;
        try {
            PackageManager pm = App.instance.getPackageManager();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                packages = pm.getInstalledPackages(
                        8192
                );

            } else {
                packages = pm.getInstalledPackages(
                        8192
                );
            }

        } catch (Exception e) {
            // A failed package query counts as no packages, so the worker receives 0.
            packages = null;
        }

        int newlyInstalledApps = 0;

        if (packages == null) {
            packages = Collections.emptyList();
        }

        for (PackageInfo pi : packages) {

            long firstInstallTime = pi.firstInstallTime;
            long itemScore;

            // A package that reports no positive first-install time falls back to its last update
            // time.
            if (firstInstallTime > 0) {
                itemScore = firstInstallTime;

            } else {
                itemScore = pi.lastUpdateTime;
            }

            // The threshold is inclusive: a package installed exactly at the stored time is
            // counted.
            if (itemScore >= total) {
                ++newlyInstalledApps;
            }
        }

        // The count is not used here; it is passed to a new thread that is started at once.
        WorkerThread counter = new WorkerThread(this, newlyInstalledApps);
        counter.start();
    }

    public FileInputStream openAssetStream(AssetManager am, String name) throws IOException {
        FileInputStream stream;
        try {
            // Android throws FileNotFoundException when an asset can't be opened as a file
            // descriptor, as with compressed assets. That case returns null, so callers must
            // handle null, while other IOExceptions propagate.
            stream = am.openFd(name).createInputStream();

        } catch (FileNotFoundException e) {
            String msg = e.getMessage();
            if (msg != null) {
                msg.contains("compressed");
            }
            stream = null;
        }
        return stream;
    }

    /**
     * Each call posts a DeferredCall of kind 4 that carries this tracker, delta and value, and it
     * runs whenever the executor schedules it.
     */
    public void dispatchUpdate(int delta, Serializable value) {
        ((Executor) this.executor).execute(
                new DeferredCall(this, delta, value, 4)
        );
    }
}
