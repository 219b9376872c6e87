/*
 * A home-screen battery widget provider that records whether widgets are placed, both in the app
 * object and in the preference key_battery_widget_enable; isBatteryWidgetEnabled reads that
 * preference with false as the default. Updates fetch the battery state from WidgetManager and
 * redraw the widgets with its level and status. The action_auto_add_widget broadcast also shows a
 * toast.
 */
package frames;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.App;

public class BatteryWidgetProvider extends AppWidgetProvider {
   public static boolean isBatteryWidgetEnabled() {
      return PreferenceStore.getInstance().getBoolean("key_battery_widget_enable", false);
   }

   @Override
   public void onAppWidgetOptionsChanged(Context context, AppWidgetManager manager, int appWidgetId, Bundle options) {
      super.onAppWidgetOptionsChanged(context, manager, appWidgetId, options);
   }

   @Override
   public void onDisabled(Context context) {
      super.onDisabled(context);
      // The platform calls this when the last widget is removed, so the flag is cleared in both
      // places together.
      App.getInstance().setWidgetEnabled(false);
      PreferenceStore.getInstance().putBoolean("key_battery_widget_enable", false);
   }

   @Override
   public void onEnabled(Context context) {
      super.onEnabled(context);
      // The platform calls this when the first widget is placed, so both places are set to true.
      App.getInstance().setWidgetEnabled(true);
      PreferenceStore.getInstance().putBoolean("key_battery_widget_enable", true);
   }

   @Override
   public void onReceive(Context context, Intent intent) {
      // super passes standard widget broadcasts on to onUpdate and the other callbacks before the
      // custom action is checked.
      super.onReceive(context, intent);
      if("action_auto_add_widget".equals(intent.getAction())) {
         ToastUtils.show(R.string.acb);
      }

   }

   @Override
   public void onUpdate(Context context, AppWidgetManager manager, int[] appWidgetIds) {
      super.onUpdate(context, manager, appWidgetIds);
      // State is read fresh on each update, and the same level and status go to every widget.
      WidgetState state = WidgetManager.getInstance().getState(context);
      WidgetManager.getInstance().updateWidgets(context, state.level, state.getStatus());
   }
}
