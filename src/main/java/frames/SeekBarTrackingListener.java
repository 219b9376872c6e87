/*
 * Gives implementers a default start-tracking handler that does nothing beyond rejecting a null
 * seek bar.
 */
package frames;

import android.widget.SeekBar;

public interface SeekBarTrackingListener extends SeekBar.OnSeekBarChangeListener {
    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    default void onStartTrackingTouch(SeekBar seekBar) {
        seekBar.getClass();
    }
}
