/*
 * Supplies Glide with connectivity monitors: each build call checks the ACCESS_NETWORK_STATE
 * permission and returns a DefaultConnectivityMonitor bound to the context and listener when it is
 * granted, or a NullConnectivityMonitor when it is not.
 */
package frames;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.manager.ConnectivityMonitor;

/**
 * A factory class that produces a real {@link ConnectivityMonitor} if
 * the corresponding manifest permission is present, or {@link NullConnectivityMonitor} if not.
 */
public class ConnectivityMonitorFactory implements com.bumptech.glide.manager.ConnectivityMonitorFactory {
  private static final String TAG = "ConnectivityMonitor";

  @NonNull
  @Override
  public ConnectivityMonitor build(@NonNull Context context, @NonNull ConnectivityMonitor.ConnectivityListener listener) {
    // Checked on every call, so a later call reflects the permission state at that time.
    final boolean hasPermission =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)
            == PackageManager.PERMISSION_GRANTED;
    // The message is only logged when this tag is loggable at DEBUG level.
    if (Log.isLoggable(TAG, Log.DEBUG)) {
      Log.d(TAG, hasPermission
          ? "ACCESS_NETWORK_STATE permission granted, registering connectivity monitor"
         : "ACCESS_NETWORK_STATE permission missing, cannot register connectivity monitor");
    }
    return hasPermission
        ? new DefaultConnectivityMonitor(context, listener)
        : new NullConnectivityMonitor();
  }
}
