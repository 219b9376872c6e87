/*
 * Keeps app-wide night mode and locale state shared by all live delegates and pushes changes out
 * to them. Delegates are held through weak references in activeDelegates. A delegate that has been
 * garbage collected is skipped during iteration and dropped when removeDelegate runs. On API 33
 * and above, locales come from the system locale service. Below API 33 they live in appLocales and
 * storedAppLocales and in the app's own storage, and LocaleSyncTask jobs go through the shared
 * executor.
 */
package frames;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppLocalesMetadataHolderService;

import java.lang.ref.WeakReference;

public abstract class AppLocaleDelegate {
    public static final SerialExecutor executor = new SerialExecutor(new ThreadModeExecutor(1));
    /**
     * The starting value is -100, which setDefaultNightMode never assigns because it accepts only
     * -1 through 3.
     */
    public static int nightMode = -100;
    /**
     * Holds locales set in-process. Below API 33, getApplicationLocales returns this list when it
     * is non-null.
     */
    public static LocaleListWrapper appLocales = null;
    /**
     * Holds the locales last read from or written to storage. It is compared with appLocales to
     * decide whether a sync is needed.
     */
    public static LocaleListWrapper storedAppLocales = null;
    /**
     * Stays null until shouldAutoStoreLocales first reads the service metadata, and keeps that
     * answer for the rest of the process.
     */
    public static Boolean autoStoreLocales = null;
    /**
     * When true, syncStoredLocales does not queue the API 33 sync task.
     */
    public static boolean localeTaskScheduled = false;
    public static final ArrayWrapper activeDelegates = new ArrayWrapper(0);
    /**
     * setDefaultNightMode and removeDelegate iterate activeDelegates while holding this lock.
     */
    public static final Object delegatesLock = new Object();
    /**
     * Guards the read, compare and write of appLocales and storedAppLocales in syncStoredLocales.
     */
    public static final Object localesLock = new Object();

    public abstract ActionModeBase startSupportActionMode(ActionModeCallback callback);

    public abstract void setContentView(View view);

    public abstract void addContentView(View view, ViewGroup.LayoutParams layoutParams);

    public abstract boolean hasWindowFeature(int featureId);

    public abstract void setWindowFeature(int featureId);

    public abstract void onStart();

    public abstract void onStop();

    public abstract void onDestroy();

    public abstract void setTitle(CharSequence title);

    /**
     * For each live delegate, queues a locale sync when auto-store is on and appLocales differs
     * from the stored list, then reapplies that delegate's configuration. Up to one task is queued
     * per delegate. Every entry must be a DelegateImpl, or the cast throws.
     */
    public static void refreshDelegates() {
        ArrayWrapperIterator iterator = new ArrayWrapperIterator(activeDelegates);
        while (iterator.hasNext()) {
            // References cleared by the garbage collector return null here and are skipped, not
            // removed.
            AppLocaleDelegate delegate = (AppLocaleDelegate) ((WeakReference) iterator.next()).get();
            if (delegate != null) {
                DelegateImpl impl = (DelegateImpl) delegate;
                Context context = impl.context;
                if (shouldAutoStoreLocales(context)) {
                    LocaleListWrapper locales = appLocales;
                    // A null appLocales queues nothing. Because equals is called on appLocales, a
                    // null storedAppLocales counts as different.
                    if (locales != null && !locales.equals(storedAppLocales)) {
                        LocaleSyncTask task = new LocaleSyncTask(context, 1);
                        executor.execute(task);
                    }
                }

                impl.applyConfiguration(true, true);
            }
        }
    }

    public static void setDefaultNightMode(int mode) {
        // Only -1 through 3 are accepted, and any other value is ignored silently; for example, 5
        // leaves nightMode unchanged.
        if (mode != -1 && mode != 0 && mode != 1 && mode != 2 && mode != 3) {
            return;
        }
        // Setting the current mode again does nothing, so delegates are reapplied only on a real
        // change.
        if (nightMode != mode) {
            nightMode = mode;
            synchronized (delegatesLock) {
                ArrayWrapperIterator iterator = new ArrayWrapperIterator(activeDelegates);
                while (iterator.hasNext()) {
                    AppLocaleDelegate delegate = (AppLocaleDelegate) ((WeakReference) iterator.next()).get();
                    if (delegate != null) {
                        ((DelegateImpl) delegate).applyConfiguration(true, true);
                    }
                }
            }
        }
    }

    /**
     * On API 33 and above, returns the system's list when a live delegate can supply the locale
     * service, and ignores appLocales. Below 33, returns appLocales if it has been set. Otherwise
     * the result is LocaleListWrapper.EMPTY; for example, on API 33 with no live delegate.
     */
    public static LocaleListWrapper getApplicationLocales() {
        if (Build.VERSION.SDK_INT >= 33) {
            Object localeManager = getLocaleManager();
            if (localeManager != null) {
                return LocaleListWrapper.wrap(LocaleManagerHelper.getApplicationLocales(localeManager));
            }
        } else {
            LocaleListWrapper locales = appLocales;
            if (locales != null) {
                return locales;
            }
        }

        return LocaleListWrapper.EMPTY;
    }

    /**
     * Uses the first live delegate that has a non-null context. Null means no such delegate exists
     * right now.
     */
    public static Object getLocaleManager() {
        ArrayWrapperIterator iterator = new ArrayWrapperIterator(activeDelegates);
        while (iterator.hasNext()) {
            AppLocaleDelegate delegate = (AppLocaleDelegate) ((WeakReference) iterator.next()).get();
            if (delegate != null) {
                Context context = ((DelegateImpl) delegate).context;
                if (context != null) {
                    return context.getSystemService("locale");
                }
            }
        }

        return null;
    }

    /**
     * Reads the autoStoreLocales flag from the meta-data of the AppLocalesMetadataHolderService
     * entry and caches it. A service that is not declared caches false.
     */
    public static boolean shouldAutoStoreLocales(Context context) {
        if (autoStoreLocales == null) {
            try {
                int serviceFlag = AppLocalesMetadataHolderService.b;
                // 0x80 is PackageManager.GET_META_DATA; without it, the returned ServiceInfo has
                // no metaData filled in.
                int flags = PackageFlagsHelper.getFlags() | 0x80;
                BaseBundle metaData = context.getPackageManager()
                        .getServiceInfo(new ComponentName(context, AppLocalesMetadataHolderService.class), flags).metaData;
                if (metaData != null) {
                    // A missing key reads as false.
                    autoStoreLocales = metaData.getBoolean("autoStoreLocales");
                }
            } catch (PackageManager.NameNotFoundException e) {
                autoStoreLocales = Boolean.FALSE;
            }
        }

        return autoStoreLocales;
    }

    /**
     * Removes the given delegate and, in the same pass, every entry whose referent has been
     * collected.
     */
    public static void removeDelegate(DelegateImpl delegate) {
        synchronized (delegatesLock) {
            ArrayWrapperIterator iterator = new ArrayWrapperIterator(activeDelegates);
            while (iterator.hasNext()) {
                AppLocaleDelegate current = (AppLocaleDelegate) ((WeakReference) iterator.next()).get();
                // Keeps only entries that are live and are not the target. For example, with [A,
                // cleared, B] and target A, only B remains.
                if (current != delegate && current != null) {
                    continue;
                }

                iterator.remove();
            }
        }
    }

    /**
     * Does nothing unless auto-store is on. On API 33 and above it queues a LocaleSyncTask unless
     * localeTaskScheduled is set. Below 33, if no locales were set in-process, it loads the stored
     * tags and adopts them when they are non-empty. If the in-process locales differ from the
     * stored ones, it writes them to storage instead.
     */
    public static void syncStoredLocales(Context context) {
        if (shouldAutoStoreLocales(context)) {
            if (Build.VERSION.SDK_INT >= 33) {
                if (!localeTaskScheduled) {
                    executor.execute(new LocaleSyncTask(context, 0));
                }

            } else {
                synchronized (localesLock) {
                    LocaleListWrapper locales = appLocales;
                    if (locales == null) {
                        // Storage is read only the first time. Later calls reuse the cached
                        // storedAppLocales, even when it is empty.
                        if (storedAppLocales == null) {
                            storedAppLocales = LocaleListWrapper.fromTags(PathCheckUtils.readStoredLocales(context));
                        }

                        // An empty stored list leaves appLocales null, so nothing is adopted.
                        if (storedAppLocales.impl.locales.isEmpty()) {
                            return;
                        }

                        appLocales = storedAppLocales;
                    } else if (!locales.equals(storedAppLocales)) {
                        // The cache is updated before the write, so an unchanged list on the next
                        // call does not trigger another store.
                        storedAppLocales = appLocales;
                        PathCheckUtils.storeLocales(context, storedAppLocales.toTags());
                    }

                    return;
                }
            }
        }
    }
}
