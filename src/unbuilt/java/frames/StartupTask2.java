/*
 * Runs one of two startup jobs, picked by mode. Mode 0 prepares the shared database store once: it
 * deletes a leftover probe database, settles recovery state saved in preferences by replaying,
 * checking or resetting, starts the store if it has work, and then starts storage scanning in a
 * way that depends on the platform version. Any other mode reports a digest of the app's first
 * signing certificate and marks startup as done.
 */
package frames;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseCorruptException;
import android.os.Build;
import android.os.CancellationSignal;
import android.text.TextUtils;

import com.selvinex.access.service.PathScanService;
import com.selvinex.access.store.DatabaseSourceResolver;
import com.selvinex.filemanager.App;

import java.io.File;
import java.util.List;

public final class StartupTask2 implements Runnable {
    public final int mode;
    public final App app;

    public StartupTask2(App app, int backgroundMode) {
        this.mode = backgroundMode;
        this.app = app;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                DatabaseSourceResolver store = StoreHolder.store;
                checkStore: {
                    synchronized (store) {
                        if (store.started) {
                            // Only the first run passes this check; breaking out of the labeled
                            // block skips store setup but still runs the storage scan below.
                            break checkStore;
                        }
                        store.started = true;
                    }
                    File cacheDir = store.context.getCacheDir();
                    // The probe file is the database name plus "-health-probe.db" in the cache
                    // directory; SQLiteDatabase.deleteDatabase also removes its journal and WAL
                    // side files.
                    File probe = new File(cacheDir, store.helper.getDatabaseName() + "-health-probe.db");
                    if (probe.exists()) {
                        SQLiteDatabase.deleteDatabase(probe);
                    }
                    AccessDbHelper helper = store.helper;
                    SharedPreferences prefs = store.prefs;
                    // Recovery is settled once per store and only while it is enabled.
                    if (!store.recoveryChecked) {
                        store.recoveryChecked = true;
                        if (store.recoveryEnabled) {
                            boolean corrupt = prefs.contains("corrupt_source");
                            // a corruption mark left by another source no longer applies
                            if (corrupt && !store.currentSource().equals(prefs.getString("corrupt_source", ""))) {
                                prefs.edit().remove("corrupt_source").apply();
                                corrupt = false;
                            }
                            // A "scanning" recovery state with no corruption mark is left
                            // untouched; every other combination is settled here.
                            if (!"scanning".equals(store.prefs.getString("recovery", "")) || corrupt) {
                                // A "deleting" state skips opening the database and goes straight
                                // to the reset.
                                boolean reset = "deleting".equals(prefs.getString("recovery", ""));
                                // With no reset, no corruption and no pending operation saved for
                                // the current source, only the recovery keys are cleared;
                                // otherwise the helper must be acquired, and if that fails nothing
                                // is done on this run.
                                if (!reset && !corrupt
                                        && (!store.hasPending() || !store.currentSource().equals(prefs.getString("pending_source", "")))) {
                                    DatabaseSourceResolver.clearRecovery(prefs.edit()).apply();
                                } else if (helper.acquire()) {
                                    try {
                                        if (!reset) {
                                            try {
                                                SQLiteDatabase writableDatabase = helper.getWritableDatabase();
                                                // A pending operation is replayed only when it was
                                                // saved for the current source; a true result from
                                                // execute turns this run into a reset.
                                                if (prefs.contains("pending_kind")
                                                        && store.currentSource().equals(prefs.getString("pending_source", ""))) {
                                                    String kind = prefs.getString("pending_kind", "");
                                                    int table = prefs.getInt("pending_table", -1);
                                                    long first = prefs.getLong("pending_first", 0L);
                                                    long second = prefs.getLong("pending_second", 0L);
                                                    reset = new PendingOperation(first, second, table, kind)
                                                            .execute(writableDatabase, new CancellationSignal());
                                                }
                                                if (!reset && corrupt) {
                                                    // a failed integrity check forces a reset
                                                    try (Cursor cursor = writableDatabase.rawQuery("PRAGMA quick_check(1)", null)) {
                                                        while (cursor.moveToNext()) {
                                                            if (!"ok".equalsIgnoreCase(cursor.getString(0))) {
                                                                reset = true;
                                                            }
                                                        }
                                                    }
                                                    if (!reset) {
                                                        prefs.edit().remove("corrupt_source").apply();
                                                    }
                                                }
                                            } catch (SQLiteDatabaseCorruptException e) {
                                                // A corrupt file met while opening or checking also
                                                // forces a reset.
                                                reset = true;
                                            }
                                        }
                                        if (reset) {
                                            store.resetDatabase();
                                        } else {
                                            // Without a reset, the recovery keys, sample_source,
                                            // sample_version, sample_next_table and the failed
                                            // timestamp are removed in one edit.
                                            DatabaseSourceResolver.clearRecovery(prefs.edit())
                                                    .remove("sample_source")
                                                    .remove("sample_version")
                                                    .remove("sample_next_table").remove("failed")
                                                    .apply();
                                        }
                                    } catch (RuntimeException e) {
                                        // A runtime failure marks the store failed and stores the
                                        // time under "failed", which also blocks the store start
                                        // below; release in finally pairs with the successful
                                        // acquire.
                                        store.failed = true;
                                        store.prefs.edit().putLong("failed", System.currentTimeMillis()).apply();
                                    } finally {
                                        helper.release();
                                    }
                                }
                            }
                        }
                    }
                    // The store starts only when it is out of date, has nothing pending, has not
                    // failed and is not running; it is published as DatabaseSourceResolver.current
                    // first.
                    if (!store.isUpToDate() && !store.hasPending() && !store.failed && !store.isRunning()) {
                        DatabaseSourceResolver.current = store;
                        store.start();
                    }
                }
                // From API 26 the storage roots are scanned through BackgroundScope and, with
                // access granted, the work controller is started at most once under the
                // scheduler's lock; older versions start PathScanService instead.
                if (Build.VERSION.SDK_INT >= 26) {
                    List roots = StorageUtils.getStorageRoots();
                    BackgroundScope.launch(new RootScanTask(roots, null, 6));
                    WorkScheduler alarmHandler = WorkScheduler.INSTANCE;
                    if (AccessChecker.hasAccess(App.appContext)) {
                        synchronized (WorkScheduler.INSTANCE) {
                            if (!WorkScheduler.started) {
                                WorkScheduler.started = true;
                                ((WorkController) WorkScheduler.controller.getValue()).start();
                            }
                        }
                    }
                } else {
                    Context context = this.app;
                    context.startService(new Intent(context, PathScanService.class));
                }
                return;
            }
            default: {
                App app = this.app;
                String fname;
                try {
                    // Flag 64 is PackageManager.GET_SIGNATURES, so signatures is filled; only the
                    // first certificate is hashed.
                    PackageInfo pInfo = app.getPackageManager().getPackageInfo("com.esuper.file.explorer", 64);
                    String digest = null;
                    if (pInfo != null) {
                        Signature[] signatures = pInfo.signatures;
                        if (signatures != null && signatures.length != 0) {
                            digest = HashUtils.toDigest(signatures[0].toByteArray());
                        }
                    }
                    // A missing package, no signatures or an empty digest each report the literal
                    // "null".
                    fname = !TextUtils.isEmpty(digest) ? digest : "null";
                } catch (PackageManager.NameNotFoundException e) {
                    fname = "null";
                }
                AdHelper.report("sign", fname);
                StartupState.markDone(true);
            }
        }
    }
}
