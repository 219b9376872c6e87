/*
 * At class load, registers one broadcast receiver for Wi-Fi access-point state changes on the
 * application context. It also exposes the listener list that the receiver's context record points
 * to. Registration happens once, when this class is first initialized.
 */
package frames;

import android.content.Context;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;

import com.selvinex.filemanager.App;

public abstract class WifiApStateMonitor {

    public static final CallbackList stateListener;

    static {
        CallbackList listenerList = new CallbackList(4);
        stateListener = listenerList;

        final Context appRoot = App.context;
        // The record is filled completely before registerReceiver, so a broadcast that arrives
        // immediately finds its receiver, context, listeners and filter.
        ExecutionContext receiverRegistry = new ExecutionContext();
        ReceiverDispatcher metrics = new ReceiverDispatcher(receiverRegistry, 18);
        receiverRegistry.receiver = metrics;
        receiverRegistry.context = appRoot;
        receiverRegistry.callbacks = listenerList;

        WifiManager wifiManager = (WifiManager) appRoot.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        appRoot.getSharedPreferences("wifi_setting", Context.MODE_PRIVATE);
        IntentFilter filter2 = new IntentFilter("android.net.wifi.WIFI_AP_STATE_CHANGED");
        receiverRegistry.filter = filter2;
        ((Context) receiverRegistry.context).registerReceiver(metrics, filter2);
    }
}
