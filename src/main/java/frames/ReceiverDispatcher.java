/*
 * Routes broadcasts from many registrations through one BroadcastReceiver. The constructor fixes
 * kind, and onReceive picks its handling from it, then casts target to the type that handling
 * needs. Most branches do little themselves and pass the work to target, or post it to an
 * executor, handler or new thread. Case 2 keeps ReportManager's apps, sizedApps and states maps in
 * step with package broadcasts under that manager's lock. Case 4 manages GoogleDriveManager's
 * connection, and case 15 switches the StorageService notification alert slots on and off.
 */
package frames;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.usb.UsbDevice;
import android.media.AudioDeviceInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;

import androidx.media3.exoplayer.audio.AudioCapabilities;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.MainActivity;
import com.selvinex.filemanager.ftpremote.RemoteFtpService;
import com.github.bravotix.StorageService;

import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

/** One receiver class shared by many registrations; {@code kind} selects the handling. */
public final class ReceiverDispatcher extends BroadcastReceiver {
    /**
     * Selects the branch in onReceive: each value from 0 to 18 has its own case, and every other
     * value goes to the default branch.
     */
    public final int kind;
    /**
     * Each branch casts this to its own type, so it must match kind; a mismatched pair throws
     * ClassCastException on the first broadcast.
     */
    public final Object target;

    /**
     * The target comes first and the kind second, the reverse of the field order.
     */
    public ReceiverDispatcher(Object obj, int i) {
        super();
        this.kind = i;
        this.target = obj;
    }

    /**
     * Used by kind 4. A broadcast that reports no connectivity or a DISCONNECTED state drops the
     * connection. A connected Wi-Fi network clears the current session and starts a new worker
     * thread. Any other connected type does nothing.
     */
    private final void handleConnectivityChange(Context context, Intent intent) {
        boolean booleanExtra = intent.getBooleanExtra("noConnectivity", false);
        NetworkInfo networkInfo = (NetworkInfo) intent.getParcelableExtra("networkInfo");
        // The VPN network type is ignored
        if (networkInfo == null || networkInfo.getType() == ConnectivityManager.TYPE_VPN) {
            return;
        }
        // Either the explicit noConnectivity flag or a DISCONNECTED state is enough to disconnect.
        if (booleanExtra || networkInfo.getState() == NetworkInfo.State.DISCONNECTED) {
            ((GoogleDriveManager) this.target).disconnect();
            return;
        }
        if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            WifiManager wifiManager = null;
            WifiInfo connectionInfo;
            // If getSystemService or getConnectionInfo throws, connectionInfo stays null, so the
            // check below disconnects rather than letting the exception leave onReceive.
            try {
                wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                connectionInfo = wifiManager.getConnectionInfo();
            } catch (Exception e) {
                e.printStackTrace();
                connectionInfo = null;
            }
            if (wifiManager == null || connectionInfo == null) {
                ((GoogleDriveManager) this.target).disconnect();
                return;
            }
            // If any of these is missing, the existing session is kept untouched and no new thread
            // starts.
            if (connectionInfo.getSSID() == null || !GoogleDriveManager.isCastAvailable(context)) {
                return;
            }
            GoogleDriveManager googleDriveManager = (GoogleDriveManager) this.target;
            // The session is closed and cleared while holding the manager's lock, so no one
            // holding that lock sees a disconnected but non-null session.
            synchronized (googleDriveManager.lock) {
                if (googleDriveManager.session != null) {
                    googleDriveManager.disconnect();
                    googleDriveManager.session = null;
                }
            }
            // The follow-up work runs on its own thread instead of the thread that delivered the
            // broadcast.
            new Thread(new IndexedRunnable(googleDriveManager, 26)).start();
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Only case 18 reads this; it stays true only when the hotspot state extra equals 13.
        boolean z = true;
        switch (this.kind) {
            case 0:
                TaskOwner taskOwner = (TaskOwner) this.target;
                // The handling happens on the owner's executor, not inside onReceive.
                taskOwner.executor.execute(new OwnerRunnable(taskOwner, 2));
                return;
            case 1:
                ((BaseFragment) this.target).refresh();
                return;
            case 2:
                String action = intent.getAction();
                // Both availability actions go to the same helper with the intent unchanged.
                if ("android.intent.action.EXTERNAL_APPLICATIONS_AVAILABLE".equals(action)) {
                    ReportManager.onExternalAppsChanged((ReportManager) this.target, intent);
                    return;
                }
                if ("android.intent.action.EXTERNAL_APPLICATIONS_UNAVAILABLE".equals(action)) {
                    ReportManager.onExternalAppsChanged((ReportManager) this.target, intent);
                    return;
                }
                // Rebuilds sizedApps from the installed packages. Only packages already present in
                // apps are put back, so a package unknown to apps is skipped even if it is
                // installed.
                if ("android.intent.action.MEDIA_BAD_REMOVAL".equals(action)) {
                    ReportManager reportManager = (ReportManager) this.target;
                    // The package query runs before the lock is taken, so the lock is not held
                    // during the PackageManager call.
                    List<PackageInfo> installedPackages = ((PackageManager) reportManager.packageManager).getInstalledPackages(512);
                    synchronized (reportManager.lock) {
                        ((HashMap) reportManager.sizedApps).clear();
                        for (PackageInfo packageInfo : installedPackages) {
                            AppRecord appRecord = (AppRecord) ((HashMap) reportManager.apps).get(packageInfo.packageName);
                            if (appRecord != null && appRecord.getSize() > 0) {
                                ((HashMap) reportManager.sizedApps).put(packageInfo.packageName, appRecord);
                            }
                        }
                    }
                    // Notifies with code 0 and no package name, after the lock is released.
                    reportManager.notifyChanged(0, null);
                    return;
                }
                // Package broadcasts carry data like "package:com.example.app", whose
                // scheme-specific part is "com.example.app". A REPLACING flag marks the added or
                // removed half of an update, which the branches below skip; the update is handled
                // once through PACKAGE_REPLACED instead.
                String schemeSpecificPart2 = URI.create(intent.getDataString()).getSchemeSpecificPart();
                boolean replacing = intent.getBooleanExtra("android.intent.extra.REPLACING", false);
                if ("android.intent.action.PACKAGE_ADDED".equals(action) && !replacing) {
                    ReportManager reportManager2 = (ReportManager) this.target;
                    // Every package branch calls ensureLoaded before it reads or changes the maps.
                    reportManager2.ensureLoaded();
                    PackageInfo packageInfo2 = reportManager2.loadPackageInfo(schemeSpecificPart2);
                    if (packageInfo2 != null) {
                        synchronized (reportManager2.lock) {
                            AppRecord appRecord2 = new AppRecord(packageInfo2);
                            ((HashMap) reportManager2.apps).put(appRecord2.packageName, appRecord2);
                            // Only records with a positive size go into sizedApps, which keeps
                            // sizedApps a subset of apps.
                            if (appRecord2.getSize() > 0) {
                                ((HashMap) reportManager2.sizedApps).put(appRecord2.packageName, appRecord2);
                            }
                        }
                        reportManager2.notifyChanged(1, schemeSpecificPart2);
                        return;
                    }
                    // If the package info cannot be loaded, the maps stay unchanged and no
                    // notification is sent.
                    return;
                }
                if ("android.intent.action.PACKAGE_REMOVED".equals(action) && !replacing) {
                    ReportManager reportManager3 = (ReportManager) this.target;
                    reportManager3.ensureLoaded();
                    synchronized (reportManager3.lock) {
                        ((HashMap) reportManager3.apps).remove(schemeSpecificPart2);
                        ((HashMap) reportManager3.sizedApps).remove(schemeSpecificPart2);
                        // This null check guards only the states lookup; the two remove calls
                        // above accept a null key, because HashMap allows one.
                        if (schemeSpecificPart2 != null) {
                            AppRecordState recordState = (AppRecordState) ((HashMap) reportManager3.states).get(schemeSpecificPart2);
                            if (recordState != null) {
                                // The state object stays in states and is only marked invalid.
                                recordState.valid = false;
                            }
                        }
                    }
                    reportManager3.notifyChanged(2, schemeSpecificPart2);
                    return;
                }
                // A changed or replaced package is removed from both maps and then re-added from
                // fresh package info.
                if ("android.intent.action.PACKAGE_CHANGED".equals(action) || "android.intent.action.PACKAGE_REPLACED".equals(action)) {
                    ReportManager reportManager4 = (ReportManager) this.target;
                    reportManager4.ensureLoaded();
                    boolean flagged;
                    synchronized (reportManager4.lock) {
                        ((HashMap) reportManager4.apps).remove(schemeSpecificPart2);
                        ((HashMap) reportManager4.sizedApps).remove(schemeSpecificPart2);
                        if (schemeSpecificPart2 != null) {
                            AppRecordState recordState2 = (AppRecordState) ((HashMap) reportManager4.states).get(schemeSpecificPart2);
                            if (recordState2 != null) {
                                recordState2.valid = false;
                            }
                        }
                        // Unlike PACKAGE_ADDED, the info is loaded inside the lock. If it returns
                        // null, the return exits the synchronized block and releases the lock,
                        // which leaves the package removed and sends no notification.
                        PackageInfo packageInfo3 = reportManager4.loadPackageInfo(schemeSpecificPart2);
                        if (packageInfo3 == null) {
                            return;
                        }
                        AppRecord appRecord3 = new AppRecord(packageInfo3);
                        // The flag is copied out inside the lock so the second notification can
                        // use it after the lock is released.
                        flagged = appRecord3.flagged;
                        ((HashMap) reportManager4.apps).put(appRecord3.packageName, appRecord3);
                        if (appRecord3.getSize() > 0) {
                            ((HashMap) reportManager4.sizedApps).put(appRecord3.packageName, appRecord3);
                        }
                    }
                    // Code 3 is always sent; code 4 is sent as well when the new record is
                    // flagged.
                    reportManager4.notifyChanged(3, schemeSpecificPart2);
                    if (flagged) {
                        reportManager4.notifyChanged(4, schemeSpecificPart2);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                AudioCapabilitiesTracker audioCapabilitiesTracker = (AudioCapabilitiesTracker) this.target;
                // The sticky value replayed at registration time is ignored, so only later changes
                // reach the target.
                if (!isInitialStickyBroadcast()) {
                    List devices = audioCapabilitiesTracker.a();
                    audioCapabilitiesTracker.b(AudioCapabilities.getCapabilities(context, audioCapabilitiesTracker.k, audioCapabilitiesTracker.j));
                    return;
                }
                return;
            case 4:
                handleConnectivityChange(context, intent);
                return;
            case 5:
                ((RemoteFtpFragment) this.target).startServer();
                return;
            case 6:
                // Reacts only to package added, removed or replaced. Any exception in the refresh
                // chain is printed and swallowed, which keeps onReceive from failing.
                MainActivity mainActivity = (MainActivity) this.target;
                String action2 = intent.getAction();
                if ("android.intent.action.PACKAGE_ADDED".equals(action2) || "android.intent.action.PACKAGE_REMOVED".equals(action2) || "android.intent.action.PACKAGE_REPLACED".equals(action2)) {
                    try {
                        mainActivity.onPackagesChanged();
                        if ("android.intent.action.PACKAGE_ADDED".equals(action2) || "android.intent.action.PACKAGE_REPLACED".equals(action2)) {
                            // mainActivity.pendingLaunches maps a package name to a string. A matching entry
                            // is used once: it is removed, then a DelayedLaunchTask starts with
                            // that string, the argument 3000L and the package name.
                            String schemeSpecificPart = intent.getData().getSchemeSpecificPart();
                            if (schemeSpecificPart != null) {
                                HashMap<String, String> pending = mainActivity.pendingLaunches;
                                // An entry whose value is null is left in the map and starts
                                // nothing.
                                if (pending != null && pending.get(schemeSpecificPart) != null) {
                                    String str = pending.remove(schemeSpecificPart);
                                    new DelayedLaunchTask(context, str, 3000L, schemeSpecificPart).execute(new Void[0]);
                                }
                            }
                        }
                        // The package refresh runs for all three actions; after it, added and
                        // removed packages also clear the AppFolderRegistry cache.
                        DelegateHolder2.refresh(mainActivity.getPackageManager(), true);
                        if (intent.getAction().equals("android.intent.action.PACKAGE_ADDED")) {
                            String schemeSpecificPart3 = intent.getData().getSchemeSpecificPart();
                            AppFolderRegistry appFolderRegistry = AppFolderRegistry.instance;
                            appFolderRegistry.cache.evictAll();
                            // For an added package, the cache is emptied first and then a
                            // TaskRunnable8 with the package name is submitted.
                            DelayedExecutor.submit(new TaskRunnable8(7, appFolderRegistry, schemeSpecificPart3));
                        } else if (intent.getAction().equals("android.intent.action.PACKAGE_REMOVED")) {
                            intent.getData().getSchemeSpecificPart();
                            AppFolderRegistry.instance.cache.evictAll();
                            MainActivity mainActivity2 = MainActivity.instance;
                            if (mainActivity2 != null) {
                                // On removal, the static MainActivity.instance is refreshed with
                                // true, and then this activity is refreshed with false below, so
                                // one activity can be refreshed twice.
                                mainActivity2.refreshContent(true);
                            }
                        }
                        mainActivity.refreshContent(false);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            case 7:
                // Any screen-off broadcast dismisses the popup; all other actions are ignored.
                if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
                    ((PopupDialog) this.target).dismiss();
                    return;
                }
                return;
            case 8:
                // Objects.equals lets an intent with a null action pass through without an
                // exception.
                if (Objects.equals(intent.getAction(), "android.intent.action.MEDIA_BUTTON")) {
                    KeyEvent keyEvent = (KeyEvent) intent.getParcelableExtra("android.intent.extra.KEY_EVENT");
                    // Only a present key event is forwarded; a media button intent without one is
                    // ignored.
                    if (keyEvent != null) {
                        ((androidx.media3.session.legacy.MediaSessionCompat) this.target).getController().dispatchMediaButtonEvent(keyEvent);
                        return;
                    }
                    return;
                }
                return;
            case 9:
                // Calls open on scanFinished once the media scanner reports it is done.
                if (intent.getAction().equals("android.intent.action.MEDIA_SCANNER_FINISHED")) {
                    ((ProgressController) this.target).scanFinished.open();
                    return;
                }
                return;
            case 10:
                ((Executor) ((NetworkCallbackTarget) this.target).executor).execute(new DispatchRunnable(24, this, context));
                return;
            case 11:
                // Reports the action and package name in a Bundle unless the event is part of a
                // replace. For example, a non-replacing PACKAGE_ADDED for
                // "package:com.example.app" gives action PACKAGE_ADDED and pkg "com.example.app".
                String schemeSpecificPart4 = URI.create(intent.getDataString()).getSchemeSpecificPart();
                boolean booleanExtra = intent.getBooleanExtra("android.intent.extra.REPLACING", false);
                String action3 = intent.getAction();
                if (!booleanExtra) {
                    Bundle bundle = new Bundle();
                    bundle.putString("action", action3);
                    bundle.putString("pkg", schemeSpecificPart4);
                    ((PackageEventReporter) this.target).report(bundle);
                    return;
                }
                return;
            case 12:
                ((ChangeListener) this.target).onChanged();
                return;
            case 13:
                RemoteFtpService.scheduleRefresh((RemoteFtpService) this.target);
                return;
            case 14:
                String action4 = intent.getAction();
                // Every action delivered here is reported without filtering, under the single key
                // "action".
                Bundle bundle2 = new Bundle();
                bundle2.putString("action", action4);
                ((ScreenEventReporter) this.target).report(bundle2);
                return;
            case 15:
                // Once the service is marked stopped, broadcasts are ignored.
                if (((StorageService) this.target).stopped) {
                    return;
                }
                String action5 = intent.getAction();
                // alertIndex -1 means no alert slot is raised. Each open action clears the alert
                // only when its own slot is the raised one: 2 for cooling, 1 for clean, 0 for
                // boost. For example, with alertIndex 1, open_clean_action resets it to -1 and
                // restores slot 1's icons, but open_cpu_cooling_action does nothing.
                switch (action5) {
                    case "open_cpu_cooling_action":
                        StorageService storageService = (StorageService) this.target;
                        if (storageService.alertIndex == 2) {
                            storageService.alertIndex = -1;
                            // The icon arrays are static, so these writes affect every
                            // StorageService instance.
                            StorageService.normalIcons[2] = R.drawable.notification_cpu_cooling_normal;
                            StorageService.backgroundIcons[2] = R.drawable.notification_blue_bg;
                            DelayedExecutor.post(new NotificationUpdateTask(this, 2));
                            return;
                        }
                        return;
                    case "open_clean_action":
                        StorageService storageService2 = (StorageService) this.target;
                        if (storageService2.alertIndex == 1) {
                            storageService2.alertIndex = -1;
                            StorageService.normalIcons[1] = R.drawable.notification_clean_normal;
                            StorageService.backgroundIcons[1] = R.drawable.notification_blue_bg;
                            DelayedExecutor.post(new NotificationUpdateTask(this, 1));
                            return;
                        }
                        return;
                    case "open_phone_boost_action":
                        StorageService storageService3 = (StorageService) this.target;
                        if (storageService3.alertIndex == 0) {
                            storageService3.alertIndex = -1;
                            StorageService.normalIcons[0] = R.drawable.notification_phone_boost_normal;
                            StorageService.backgroundIcons[0] = R.drawable.notification_blue_bg;
                            DelayedExecutor.post(new NotificationUpdateTask(this, 0));
                            return;
                        }
                        return;
                    case "android.intent.action.USER_PRESENT":
                        // Raises the clean alert on unlock only when no alert is active and the
                        // last check is old enough. A missing pref reads as 0, so the first unlock
                        // passes the time test. For example, a check five hours earlier with
                        // alertIndex -1 sets slot 1 to the abnormal red icons.
                        long currentTimeMillis = System.currentTimeMillis();
                        PrefsHolder prefsHolder = AppSettings.get().scanPrefs;
                        // check at most every four hours
                        if (currentTimeMillis - prefsHolder.prefs.getLong("last_check_sd_time", 0L) < 14400000 || ((StorageService) this.target).alertIndex != -1) {
                            return;
                        }
                        ((StorageService) this.target).alertIndex = 1;
                        StorageService.normalIcons[1] = R.drawable.notification_clean_abnormal;
                        StorageService.backgroundIcons[1] = R.drawable.notification_red_bg;
                        DelayedExecutor.post(new RunnableDispatchTask(21, this, prefsHolder));
                        return;
                    default:
                        return;
                }
            case 16:
                UsbOtgDevice permissionRequester = (UsbOtgDevice) this.target;
                // Applies only to the device this requester asked about, compared by device id,
                // and a callback must be set. A missing "permission" extra is reported as denied.
                if ("com.selvinex.fs.impl.usb.USB_PERMISSION".equals(intent.getAction())) {
                    UsbDevice usbDevice = (UsbDevice) intent.getParcelableExtra("device");
                    if (usbDevice != null && usbDevice.getDeviceId() == permissionRequester.usbDevice.getDeviceId()) {
                        kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> permissionCallback = permissionRequester.permissionCallback;
                        if (permissionCallback != null) {
                            permissionCallback.invoke(intent.getBooleanExtra("permission", false));
                            return;
                        }
                    }
                    return;
                }
                return;
            case 17:
                UsbStateMonitor usbStateMonitor = (UsbStateMonitor) this.target;
                String action6 = intent.getAction();
                try {
                    UsbDevice usbDevice2 = (UsbDevice) intent.getParcelableExtra("device");
                    if (usbDevice2 != null) {
                        // Attach sets both flags and calls onDeviceChanged at once. It then posts
                        // an IndexedTask with zero delay, so that task runs after the current
                        // message on the handler's looper.
                        if ("android.hardware.usb.action.USB_DEVICE_ATTACHED".equals(action6)) {
                            usbStateMonitor.connected = true;
                            usbStateMonitor.deviceAttached = true;
                            usbStateMonitor.onDeviceChanged(context, null, intent);
                            IndexedTask attachTask = new IndexedTask(usbStateMonitor, 6, intent, context, 2);
                            DelayedExecutor.handler.postDelayed(attachTask, 0L);
                            return;
                        }
                        // Detach clears only connected; deviceAttached keeps its value.
                        if ("android.hardware.usb.action.USB_DEVICE_DETACHED".equals(action6)) {
                            usbStateMonitor.connected = false;
                            DelayedExecutor.submit(new ContextTask(22, this, context, intent));
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Exception e) {
                    return;
                }
            case 18:
                if ("android.net.wifi.WIFI_AP_STATE_CHANGED".equals(intent.getAction())) {
                    // 13 means the hotspot is enabled, 14 means it failed
                    int wifiState = intent.getIntExtra("wifi_state", 14);
                    HotspotState hotspotState = (HotspotState) ((ExecutionContext) this.target).hotspotState;
                    if (13 != wifiState) {
                        z = false;
                    }
                    hotspotState.enabled = z;
                    return;
                }
                return;
            default:
                // Handles every kind not listed above, and the target must be an o0b. Without a
                // "session_state" bundle nothing happens. Otherwise the parsed state is logged and
                // then passed to c, unless its b field is 3 and zza returned non-null. In that
                // case an mfa task is queued on d when qc7.e holds a value, and a message is
                // logged via ob9.g when it does not.
                o0b registry = (o0b) (lva) this.target;
                Bundle bundleExtra = intent.getBundleExtra("session_state");
                if (bundleExtra != null) {
                    vs9 sessionState = uc7.b(bundleExtra);
                    registry.a.a("ListenerRegistryBroadcastReceiver.onReceive: %s", new Object[]{sessionState});
                    nfa splitService = registry.h.zza();
                    if (sessionState.b != 3 || splitService == null) {
                        registry.c(sessionState);
                        return;
                    } else {
                        List list = sessionState.i;
                        mfa ingestTask = new mfa(registry, sessionState, intent, context, 6);
                        xz9 splitServiceImpl = (xz9) splitService;
                        if (qc7.e.get() != null) {
                            splitServiceImpl.d.execute(new mh(23, splitServiceImpl, list, ingestTask));
                            return;
                        } else {
                            ob9.g("Ingestion should only be called in SplitCompat mode.");
                            return;
                        }
                    }
                }
                return;
        }
    }
}
