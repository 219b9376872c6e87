/*
 * Switches a manifest component on or off through PackageManager, writes the setting only when it
 * differs from the current one, and swallows any exception.
 */
package frames;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

public abstract class PackageManagerHelper {
   static {
      androidx.work.Logger.tagWithPrefix("PackageManagerHelper");
   }

   public static void setComponentEnabled(Context context, Class componentClass, boolean enabled) {
      try {
         PackageManager packageManager = context.getPackageManager();
         String className = componentClass.getName();
         ComponentName component = new ComponentName(context, className);
         int state = packageManager.getComponentEnabledSetting(component);
         boolean currentlyEnabled;
         // Only state 1, the platform's explicit enabled value, counts as enabled, so the default
         // state 0 is treated as disabled.
         if (state != 0 && state == 1) {
            currentlyEnabled = true;
         } else {
            currentlyEnabled = false;
         }

         if (enabled == currentlyEnabled) {
            androidx.work.Logger.get().getClass();
         } else {
            PackageManager manager = context.getPackageManager();
            String name = componentClass.getName();
            ComponentName target = new ComponentName(context, name);
            int newState;
            // States 1 and 2 are the platform's enabled and disabled values; the flag 1 passed
            // below is DONT_KILL_APP.
            if (enabled) {
               newState = 1;
            } else {
               newState = 2;
            }

            manager.setComponentEnabledSetting(target, newState, 1);
            androidx.work.Logger.get().getClass();
         }
      } catch (Exception e) {
         androidx.work.Logger.get().getClass();
      }

   }
}
