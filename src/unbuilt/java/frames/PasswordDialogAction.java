/*
 * Handles the confirm action of the password dialogs: invoked with the dialog, it reads the text
 * rows and validates them. On a failed check it shows an inline error and leaves the dialog open;
 * on success it saves the password, shows a toast and dismisses. Mode 0 changes the password held
 * by FtpServerConfig. Any other mode encodes a preset password into the preferences of the
 * PresetPasswords store and refreshes the fragment's preset preference. In mode 0 the fragment's
 * switch fields must already be set, because that branch writes to them directly.
 */
package frames;

import com.afollestad.materialdialogs.MaterialDialog;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.preference.Preference;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.App;
import com.google.android.material.textfield.TextInputLayout;
import kotlin.Unit;

public final class PasswordDialogAction implements kotlin.jvm.functions.Function1 {
		public final int mode;
		public final PasswordFragment fragment;
		private MaterialDialog watchedDialog;

		public PasswordDialogAction(PasswordFragment passwordFragment, int mode) {
			this.mode = mode;
			this.fragment = passwordFragment;
		}

		@Override
		public final Object invoke(Object obj) {
			// Both branches return Unit.INSTANCE whatever the outcome, so a caller cannot tell
			// success from a validation error by the return value.
			Unit unit = Unit.INSTANCE;
			MaterialDialog dialog = (MaterialDialog) obj;
			// Only 0 selects the change flow; every other mode value takes the preset branch.
			switch (this.mode) {
				case 0: {
					// Change the existing password
					TextInputLayout textInputLayout = (TextInputLayout) dialog.findViewById(R.id.code_old_passwd_row);
					TextInputLayout textInputLayout2 = (TextInputLayout) dialog.findViewById(R.id.code_new_passwd_row);
					TextInputLayout textInputLayout3 = (TextInputLayout) dialog.findViewById(R.id.code_confirm_passwd_row);
					if (this.watchedDialog != dialog) {
						this.watchedDialog = dialog;
						textInputLayout.getEditText().addTextChangedListener(new PasswordWatcher(textInputLayout, 5));
						textInputLayout2.getEditText().addTextChangedListener(new PasswordWatcher(textInputLayout2, 6));
						textInputLayout3.getEditText().addTextChangedListener(new PasswordWatcher(textInputLayout3, 7));
					}
					String oldPassword = textInputLayout.getEditText().getText().toString();
					String newPassword = textInputLayout2.getEditText().getText().toString();
					String confirmPassword = textInputLayout3.getEditText().getText().toString();
					ServerPreferences.getInstance();
					String currentPassword = ServerPreferences.getInstance().getNetPassword();
					// The checks run in this order, so a mismatched confirmation is reported under
					// the confirm row even when the old password is also wrong. Nothing is saved
					// unless both checks pass.
					if (!newPassword.equals(confirmPassword)) {
						ExportUtil.showError(textInputLayout3, this.fragment.getString(R.string.a17));
					} else if (!oldPassword.equals(currentPassword)) {
						ExportUtil.showError(textInputLayout, this.fragment.getString(R.string.a0h));
					} else {
						// A non-empty new password just replaces the stored one. For example, old
						// "abc" with new and confirm "xyz" stores "xyz" and closes the dialog.
						if (newPassword.length() > 0) {
							ServerPreferences.getInstance();
							ServerPreferences.getInstance().setNetPassword(newPassword);
							ToastUtils.show(this.fragment.getActivity(), R.string.a14, 1);
						} else {
							// An empty password turns off every protection option
							ServerPreferences.getInstance();
							ServerPreferences.getInstance().setNetPassword(newPassword);
							App app = App.instance;
							// The fragment's controls and the App.instance flags are both updated,
							// so the screen and the app-wide state agree once the password is
							// cleared.
							this.fragment.passwordSwitch.B(false);
							app.passwordEnabled = false;
							this.fragment.lockSwitch.B(false);
							app.lockEnabled = false;
							this.fragment.fingerprintSwitch.u(false);
							ToastUtils.show(this.fragment.getActivity(), R.string.a31, 1);
						}
						// Dismissal happens only on success; every error branch keeps the dialog
						// open so the input can be corrected.
						dialog.dismiss();
					}
					return unit;
				}
				default: {
					// Set the preset password
					TextInputLayout newPasswordRow = (TextInputLayout) dialog.findViewById(R.id.code_new_passwd_row);
					TextInputLayout confirmPasswordRow = (TextInputLayout) dialog.findViewById(R.id.code_confirm_passwd_row);
					String password = newPasswordRow.getEditText().getText().toString();
					String confirmation = confirmPasswordRow.getEditText().getText().toString();
					// Unlike mode 0, an empty password is rejected before the match check, so two
					// empty rows show the error under the new-password row.
					if (TextUtils.isEmpty(password)) {
						ExportUtil.showError(newPasswordRow, this.fragment.getString(R.string.a13));
					} else if (!password.equals(confirmation)) {
						ExportUtil.showError(confirmPasswordRow, this.fragment.getString(R.string.a17));
					} else {
						PresetPasswordStore store = PresetPasswords.getStore();
						// Only the encoded form is written, under k_preset_pwd. apply() updates
						// the in-memory preferences at once and writes to disk in the background.
						String encoded = StringCodec.encode(password);
						SharedPreferences.Editor editor = store.preferences.edit();
						editor.putString("k_preset_pwd", encoded);
						editor.apply();
						// When the preference field is null the summary refresh is skipped, but
						// the toast and dismissal still happen.
						if (this.fragment.presetPasswordPreference != null) {
							boolean hasPresetPassword = PresetPasswords.getStore().hasPresetPassword();
							Preference preference = this.fragment.presetPasswordPreference;
							if (hasPresetPassword) {
								preference.w(R.string.ad7);
							} else {
								preference.w(R.string.ad6);
							}
						}
						ToastUtils.show(this.fragment.getActivity(), R.string.aew, 0);
						dialog.dismiss();
					}
					return unit;
				}
			}
		}
	}
