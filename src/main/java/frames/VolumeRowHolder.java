/*
 * One route's row of the volume dialog: its mute button (activated while muted) and volume slider.
 * Muting keeps the slider's volume in the dialog, to go back to when unmuted (ToggleClickListener).
 */
package frames;

import android.view.View;
import android.widget.SeekBar;

public class VolumeRowHolder {
    public final RouteVolumeDialog dialog;
    public final MediaRoute route;
    public final View muteButton;
    public final SeekBar slider;

    public VolumeRowHolder(RouteVolumeDialog dialog, MediaRoute route, View muteButton, SeekBar slider) {
        this.dialog = dialog;
        this.route = route;
        this.muteButton = muteButton;
        this.slider = slider;
        muteButton.setOnClickListener(new ToggleClickListener(this));
    }

    public void setMuted(boolean muted) {
        if (muted && !muteButton.isActivated()) {
            dialog.unmutedVolumes.put(route.id, slider.getProgress());
        }
        muteButton.setActivated(muted);
    }
}
