/*
 * Registers a broadcast receiver, passing an export flag through the three-argument
 * registerReceiver on API 33 and later and using the plain two-argument call on older versions.
 */
package frames;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import com.google.android.gms.common.api.internal.zabx;

public abstract class ReceiverCompat {
   public static void registerReceiver(Context context, zabx receiver, IntentFilter filter) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
         int intentFlags;
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // 2 is Context.RECEIVER_EXPORTED, which lets broadcasts from other apps reach the
            // receiver.
            intentFlags = 2;
         } else {
            intentFlags = 0;
         }

         context.registerReceiver(receiver, filter, intentFlags);
      } else {
         context.registerReceiver(receiver, filter);
      }

   }
}
