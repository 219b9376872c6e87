/*
 * Keeps at most one server worker thread running. It runs only while the main activity exists and,
 * on API 31 and later, the BLUETOOTH_CONNECT permission is granted. onStart creates or replaces
 * the worker under the service's lock, and a missing permission stops the service. onDestroy stops
 * the worker, then resets the shared ServerState flags and cancels its timer.
 */
package com.selvinex.filemanager.bt;

import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.IBinder;

import androidx.core.content.ContextCompat;

import com.selvinex.filemanager.App;
import com.selvinex.filemanager.MainActivity;
import com.selvinex.filemanager.base.BaseService;

import frames.ServerState;
import frames.ServerTask;
import frames.TaskThread;

import java.util.Timer;

public class BtFtpServerService extends BaseService {

    /**
     * Its secondArg holds the ServerTask; the shown code reads and replaces this field only while
     * holding this service's lock.
     */
    public TaskThread serverThread;

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        // With no main activity, the service stops itself through the application context and
        // leaves any existing worker as it is.
        if (MainActivity.mainInstance == null) {
            App.context.stopService(new Intent().setClassName(App.context, BtFtpServerService.class.getName()));
            return;
        }
        synchronized (this) {
            if (!hasBluetoothConnectPermission(this)) {
                synchronized (this) {
                    if (serverThread != null) {
                        ((ServerTask) serverThread.secondArg).stop();
                        serverThread = null;
                    }
                }
                stopSelf();
                return;
            }
            // A finished thread is stopped and dropped so a new one is created below; a live
            // thread is kept, so repeated starts never create duplicates.
            if (serverThread != null && !serverThread.isAlive()) {
                ((ServerTask) serverThread.secondArg).stop();
                serverThread = null;
            }
            if (serverThread == null) {
                serverThread = new TaskThread(this, new ServerTask(this));
                serverThread.start();
            }
        }
    }

    public static boolean hasBluetoothConnectPermission(ContextWrapper contextWrapper) {
        // Below API 31 there is nothing to request, so this counts as granted; otherwise only
        // PERMISSION_GRANTED counts as granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return true;
        return ContextCompat.checkSelfPermission(contextWrapper, "android.permission.BLUETOOTH_CONNECT") == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public final void onTimeout(int startId, int fgsType) {
        super.onTimeout(startId, fgsType);
        stopSelf();
    }

    @Override
    public final void onDestroy() {
        synchronized (this) {
            if (serverThread != null) {
                ((ServerTask) serverThread.secondArg).stop();
                serverThread = null;
            }
        }
        ServerState serverState = ServerState.getInstance();
        serverState.running = false;
        serverState.paused = false;
        Timer timer = (Timer) serverState.timer;
        // If cancel throws, the error is ignored and the timer field keeps its value; it is
        // cleared only after a normal cancel.
        if (timer != null) {
            try {
                timer.cancel();
                serverState.timer = null;
            } catch (IllegalStateException ignored) {
            }
        }
        super.onDestroy();
    }
}
