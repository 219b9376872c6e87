/*
 * Tells 5G apart for the player's network-type watch (DispatchRunnable kind 24): on API 31 and up
 * an LTE connection may be 5G non-standalone, which only the telephony display info shows. It
 * listens once for that info and reports type 10 (5G NSA) or 5 (4G) to the target.
 */
package frames;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;
import android.telephony.TelephonyManager;

import java.util.concurrent.Executor;

public final class NetworkHelper {
    private NetworkHelper() {
    }

    public static void notifyType(Context context, NetworkCallbackTarget target) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            target.onConnectionType(5);
            return;
        }
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephony == null) {
            target.onConnectionType(5);
            return;
        }
        Executor executor = target.executor instanceof Executor ? (Executor) target.executor : context.getMainExecutor();
        DisplayInfoCallback callback = new DisplayInfoCallback(telephony, target);
        try {
            telephony.registerTelephonyCallback(executor, callback);
        } catch (RuntimeException e) {
            // Without the phone state permission the type stays 4G.
            target.onConnectionType(5);
        }
    }

    static final class DisplayInfoCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
        private final TelephonyManager telephony;
        private final NetworkCallbackTarget target;

        DisplayInfoCallback(TelephonyManager telephony, NetworkCallbackTarget target) {
            this.telephony = telephony;
            this.target = target;
        }

        @Override
        public void onDisplayInfoChanged(TelephonyDisplayInfo displayInfo) {
            int override = displayInfo.getOverrideNetworkType();
            boolean nsa = override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA
                    || override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA_MMWAVE
                    || override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED;
            target.onConnectionType(nsa ? 10 : 5);
            telephony.unregisterTelephonyCallback(this);
        }
    }
}
