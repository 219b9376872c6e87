/*
 * Handles a brightness slider. When the user drags it, automatic brightness is switched off and
 * the new level is applied through the controller. When the touch ends, the final level is saved
 * under a separate key for night mode or day mode.
 */
package frames;

import android.widget.CompoundButton;
import android.widget.SeekBar;

public final class BrightnessSeekListener implements SeekBarTrackingListener {
    public final BrightnessBinding binding;
    public final BrightnessController controller;

    public BrightnessSeekListener(BrightnessBinding binding, BrightnessController controller) {
        this.controller = controller;
         this.binding = binding;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        CompoundButton autoToggle = this.binding.autoBrightnessToggle;
        seekBar.getClass();
        // Changes made by code rather than by the user do not touch the auto setting and apply
        // nothing.
        if (fromUser) {
            // Moving the slider by hand turns automatic brightness off.
            if (BrightnessController.isAutoBrightness()) {
                // Inside this branch auto mode is on, so the negation unchecks the toggle, and the
                // toggle's new state is what gets stored.
                autoToggle.setChecked(!BrightnessController.isAutoBrightness());
                PreferenceStore.putBoolean(this.controller.context, "brightnessAuto", autoToggle.isChecked());
            }


            this.controller.applyBrightness(progress);

        }

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        seekBar.getClass();
        boolean enabled = ThemeMode.enabled;
        int progress = seekBar.getProgress();
        // Separate keys keep the night level and the day level from overwriting each other.
        if (ThemeMode.isNightMode()) {
            PreferenceStore.putInt(AppContext.get(), progress, "nightBrightness");
        } else {
            PreferenceStore.putInt(AppContext.get(), progress, "brightness");
        }


    }
}
