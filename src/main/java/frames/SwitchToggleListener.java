/*
 * Click listener that flips the given SwitchCompat's checked state on every click, so another view
 * can act as the switch.
 */
package frames;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

public final class SwitchToggleListener implements View.OnClickListener {
    public final SwitchCompat switchCompat;

    public SwitchToggleListener(SwitchCompat switchCompat) {
        this.switchCompat = switchCompat;
    }

    @Override
    public final void onClick(View view) {
        this.switchCompat.setChecked(this.switchCompat.isChecked() ^ true);
    }
}
