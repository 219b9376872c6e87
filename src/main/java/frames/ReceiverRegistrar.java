/*
 * Context helpers of the services and pages: registering a broadcast receiver with the export flag
 * that newer systems require, and the package name that app-op checks use for this app.
 */
package frames;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

public final class ReceiverRegistrar {
    /** flags is Context.RECEIVER_EXPORTED (2) or RECEIVER_NOT_EXPORTED (4); older systems take none. */
    public static Intent register(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return context.registerReceiver(receiver, filter, flags);
        }
        return context.registerReceiver(receiver, filter);
    }

    public static String resolveCallingPackage(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? context.getOpPackageName() : context.getPackageName();
    }
}
