/*
 * Click listener that cancels the dialog it was built with.
 */
package frames;

import android.app.Dialog;
import android.view.View;

public final class CancelClickListener implements View.OnClickListener {

	public final Dialog dialog;

	public CancelClickListener(Dialog cancellableDialog) {
		dialog = cancellableDialog;
	}

	@Override
	public void onClick(View view) {
		dialog.cancel();
	}
}
