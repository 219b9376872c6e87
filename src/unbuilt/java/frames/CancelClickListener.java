/*
 * Click listener that cancels the dialog it was built with.
 */
package frames;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {

	public final CancellableDialog dialog;

	public CancelClickListener(CancellableDialog cancellableDialog) {
		dialog = cancellableDialog;
	}

	@Override
	public void onClick(View view) {
		dialog.cancel();
	}
}
