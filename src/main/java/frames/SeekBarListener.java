/*
 * Drives per-route volume sliders in a route volume dialog, where each slider's tag holds its
 * MediaRoute. Drags the user makes send a volume request to the route. Touching a slider makes its
 * route active, and releasing it schedules the end of the change 500 ms later on the dialog
 * handler.
 */
package frames;

import android.widget.SeekBar;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
	public final RouteVolumeDialog owner;
	public final Runnable hideRunnable;

	public SeekBarListener(RouteVolumeDialog dialog) {
		super();
		this.owner = dialog;
		// Ends the change as the dialog does: its message 2 clears the active route.
		Runnable task = () -> dialog.handler.sendEmptyMessage(2);
		this.hideRunnable = task;
	}

	@Override
	public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromTouch) {
		// Only user-initiated changes are forwarded, so programmatic progress updates send no
		// volume request.
		if (fromTouch) {
			Object tag = seekBar.getTag();
			MediaRoute route = (MediaRoute) tag;
			route.requestSetVolume(progress);
		}
	}

	@Override
	public final void onStartTrackingTouch(SeekBar seekBar) {
		final RouteVolumeDialog dialog = this.owner;
		// Removing the queued end keeps a new touch within 500 ms of a release from being cut off.
		if (dialog.activeRoute != null) {
			dialog.handler.removeCallbacks(this.hideRunnable);
		}
		final Object tag = seekBar.getTag();
		dialog.activeRoute = (MediaRoute) tag;
	}

	@Override
	public final void onStopTrackingTouch(SeekBar seekBar) {
		final RouteVolumeDialog dialog = this.owner;
		dialog.handler.postDelayed(this.hideRunnable, 500L);
	}
}
