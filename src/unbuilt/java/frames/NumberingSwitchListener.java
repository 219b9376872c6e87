/*
 * Keeps the numbering dialog's two input modes exclusive when a switch changes. Mode 0 drives the
 * whole form: checking it selects numbering and unchecking it selects free text. Each side enables
 * and focuses its own fields while clearing and disabling the other side's fields. Any other mode
 * only sets numberingCheck to the opposite of the switch that fired.
 */
package frames;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.esuper.file.explorer.R;

public final class NumberingSwitchListener implements CompoundButton.OnCheckedChangeListener {
	/**
	 * 0 handles the numbering switch with full form updates; any other value only mirrors the new
	 * state onto numberingCheck.
	 */
	public final int mode;
	public final NumberingDialog holder;

	public NumberingSwitchListener(NumberingDialog dialog, int i) {
		this.mode = i;
		this.holder = dialog;
	}

	@Override
	public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
		switch (this.mode) {
			default:
				CompoundButton numberingCheck = this.holder.numberingCheck;
				// numberingCheck is set to the inverse of isChecked, so turning this switch on
				// turns numbering off, and turning it off turns numbering on.
				if (isChecked) {
					numberingCheck.setChecked(false);
					return;
				} else {
					numberingCheck.setChecked(true);
					return;
				}
			case 0:
				View rootView = (View) this.holder.rootView;
				EditText startValueEdit = this.holder.startValueEdit;
				EditText numberEdit = this.holder.numberEdit;
				EditText textEdit = this.holder.textEdit;
				ConsentOwner consentOwner = this.holder.owner;
				CompoundButton textCheck = this.holder.textCheck;
				// Numbering is chosen: the text switch is cleared, the start value and number
				// inputs become editable, and any typed text is cleared before the text input is
				// disabled.
				if (isChecked) {
					textCheck.setChecked(false);
					startValueEdit.setEnabled(true);
					// Padding and hint colour are set again on every toggle for both enabled and
					// disabled fields, with the colours resolved each time from the owning
					// activity's theme.
					startValueEdit.setPadding(6, 0, 0, 0);
					startValueEdit.setHintTextColor(Constants.resolveColor((Activity) consentOwner.activity, R.attr.a8t));
					((TextView) rootView.findViewById(R.id.text_num_start_value)).setTextColor(
							Constants.resolveColor((Activity) consentOwner.activity, android.R.attr.textColorTertiary));
					textEdit.setText((CharSequence) null);
					textEdit.setEnabled(false);
					textEdit.setPadding(6, 0, 0, 0);
					textEdit.setHintTextColor(Constants.resolveColor((Activity) consentOwner.activity, R.attr.a8t));
					numberEdit.setEnabled(true);
					// Focus moves to the number input, which stays editable in this mode.
					numberEdit.requestFocus();
					numberEdit.setPadding(6, 0, 0, 0);
					numberEdit.setHintTextColor(Constants.resolveColor((Activity) consentOwner.activity, R.attr.a8t));
					((TextView) rootView.findViewById(R.id.number)).setTextColor(
							Constants.resolveColor((Activity) consentOwner.activity, android.R.attr.textColorTertiary));
					((TextView) rootView.findViewById(R.id.number_suffix)).setTextColor(
							Constants.resolveColor((Activity) consentOwner.activity, android.R.attr.textColorTertiary));
					return;
				}
				// Text is chosen: the mirror image of the branch above, clearing and disabling the
				// start value and number inputs and focusing the text input.
				textCheck.setChecked(true);
				startValueEdit.setText((CharSequence) null);
				startValueEdit.setEnabled(false);
				startValueEdit.setHintTextColor(Constants.resolveColor((Activity) consentOwner.activity, R.attr.a8t));
				startValueEdit.setPadding(6, 0, 0, 0);
				((TextView) rootView.findViewById(R.id.text_num_start_value)).setTextColor(
						Constants.resolveColor((Activity) consentOwner.activity, android.R.attr.textColorTertiary));
				numberEdit.setText((CharSequence) null);
				numberEdit.setEnabled(false);
				numberEdit.setHintTextColor(Constants.resolveColor((Activity) consentOwner.activity, R.attr.a8t));
				numberEdit.setPadding(6, 0, 0, 0);
				textEdit.setEnabled(true);
				textEdit.requestFocus();
				textEdit.setPadding(6, 0, 0, 0);
				textEdit.setHintTextColor(Constants.resolveColor((Activity) consentOwner.activity, R.attr.a8t));
				((TextView) rootView.findViewById(R.id.number)).setTextColor(
						Constants.resolveColor((Activity) consentOwner.activity, android.R.attr.textColorTertiary));
				((TextView) rootView.findViewById(R.id.number_suffix)).setTextColor(
						Constants.resolveColor((Activity) consentOwner.activity, android.R.attr.textColorTertiary));
				return;
		}
	}
}
