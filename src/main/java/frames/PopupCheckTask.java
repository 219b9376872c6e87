/*
 * Carries out one of several follow-ups on a ProgressTaskDialog when run; action selects which.
 * Actions 0 and 1 hide the progress bar or dismiss the dialog. Action 2 and the default action
 * check the progress state and close the dialog, notify the dismiss listener, or re-post
 * themselves on the dialog's handler every 400 ms until the state settles.
 */
package frames;

import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;

public final class PopupCheckTask implements Runnable {

	public final int action;
	public final ProgressTaskDialog popup;

	public PopupCheckTask(ProgressTaskDialog popup, int action) {
		this.action = action;
		this.popup = popup;
	}

	@Override
	public final void run() {
		Handler handler;
		ProgressController progress;
		switch(this.action) {
			case 0:
				// View.GONE, so the bar stops taking up layout space.
				this.popup.preview.progressBar.setVisibility(View.GONE);
				return;
			case 1:
				this.popup.dismissDialog();
				return;
			case 2:
				progress = this.popup.controller;
				// A dialog that is not cancelable is never closed here; it falls through to
				// notifying the dismiss listener instead.
				if(progress.getState() == 2 && this.popup.enabled) {
					this.popup.showDialog();
				} else if(progress.getState() == 3 && this.popup.enabled) {
					if(progress.paused) {
						this.popup.handler.postDelayed(this, 400L);
					} else {
						this.popup.showDialog();
					}
				} else {
					DialogInterface.OnDismissListener listener = this.popup.dismissListener;
					if(listener != null) {
						listener.onDismiss(this.popup.dialog);
					}
				}

				return;
			default:
				// Differs from action 2 in two ways: a dialog already marked dismissed is closed
				// at once, and state 1 keeps polling instead of notifying the listener.
				handler = this.popup.handler;
				progress = this.popup.controller;
				if(this.popup.dismissed) {
					this.popup.showDialog();
				} else if(progress.getState() == 2 && this.popup.enabled) {
					this.popup.showDialog();
				} else if(progress.getState() == 3 && this.popup.enabled) {
					if(progress.paused) {
						handler.postDelayed(this, 400L);
					} else {
						this.popup.showDialog();
					}
				} else if(progress.getState() == 1) {
					handler.postDelayed(this, 400L);
				} else {
					DialogInterface.OnDismissListener listener = this.popup.dismissListener;
					if(listener != null) {
						listener.onDismiss(this.popup.dialog);
					}
				}

		}
	}
}
