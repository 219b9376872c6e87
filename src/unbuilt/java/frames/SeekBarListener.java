package frames;

import android.widget.SeekBar;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
	public final RouteVolumeDialog owner;
	public final DelayedTask hideRunnable;

	public SeekBarListener(RouteVolumeDialog dialog) {
		super();
		this.owner = dialog;
		DelayedTask task = new DelayedTask(this, 21);
		this.hideRunnable = task;
	}

	@Override
	public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromTouch) {
		if (fromTouch) {
			Object tag = seekBar.getTag();
			MediaRoute route = (MediaRoute) tag;
			route.requestSetVolume(progress);
		}
	}

	@Override
	public final void onStartTrackingTouch(SeekBar seekBar) {
		final RouteVolumeDialog dialog = this.owner;
		if (dialog.trackedRoute != null) {
			final DelayedTask task = this.hideRunnable;
			dialog.handler.removeCallbacks(task);
		}
		final Object tag = seekBar.getTag();
		dialog.trackedRoute = (MediaRoute) tag;
	}

	@Override
	public final void onStopTrackingTouch(SeekBar seekBar) {
		final RouteVolumeDialog dialog = this.owner;
		final DelayedTask task = this.hideRunnable;
		dialog.handler.postDelayed(task, 500L);
	}
}
