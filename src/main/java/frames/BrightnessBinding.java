/*
 * The views of the reader's brightness panel that its listeners use: the automatic brightness
 * switch.
 */
package frames;

import android.widget.CompoundButton;

public final class BrightnessBinding {
    public final CompoundButton autoBrightnessToggle;

    public BrightnessBinding(CompoundButton autoBrightnessToggle) {
        this.autoBrightnessToggle = autoBrightnessToggle;
    }
}
