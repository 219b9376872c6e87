package frames;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.view.WindowManager;

/**
 * The book reader's settings panel: its countdown hides the panel once the reader stops changing
 * a setting (ActionLambda kind 28 starts it again on each change). Its brightness slider sets the
 * reading screen's brightness unless automatic brightness is on ("brightnessAuto").
 */
public class BrightnessController {
    public CountDownTimer timer;
    public Context context;

    public static boolean isAutoBrightness() {
        return PreferenceManager.getDefaultSharedPreferences(AppContext.get()).getBoolean("brightnessAuto", false);
    }

    /** Sets the reading screen's brightness, on the platform's scale of 0 to 255. */
    public void applyBrightness(int value) {
        if (this.context instanceof Activity) {
            Activity activity = (Activity) this.context;
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.screenBrightness = Math.max(1, Math.min(value, 255)) / 255f;
            activity.getWindow().setAttributes(params);
        }
    }
}
