/*
 * A Kotlin function object that serves two FTP settings dialog callbacks, chosen by the action
 * code given at construction. Action 0 makes sure the fragment's root path exists, creating its
 * directories, or sets the path to /sdcard/ when it is blank. Any other action reads a name and
 * pin from the dialog, saves them, starts a server connection with them, updates the user summary
 * and dismisses the dialog. Both branches return Unit.
 */
package frames;

import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.esuper.file.explorer.R;
import com.selvinex.filemanager.module.activity.LoginCredentialsCallback;
import com.selvinex.filemanager.module.activity.XfFtpSettingActivity;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import kotlin.Unit;

public final class FtpSettingAction implements kotlin.jvm.functions.Function1 {
	public final int action;
	public final XfFtpSettingActivity.FtpSettingsFragment fragment;

	@Override
	public final Object invoke(Object obj) {
		int action = this.action;
		Unit unit = Unit.INSTANCE;
		XfFtpSettingActivity.FtpSettingsFragment fWrap = this.fragment;
		// Action 0 never uses the dialog, but the cast still runs, so the argument must be a
		// MaterialDialog or null.
		MaterialDialog argDialog = (MaterialDialog) obj;
		switch (action) {
			case 0: {
				String root = fWrap.rootPath;
				// A null, empty or whitespace-only path counts as unset.
				if (root != null && !root.trim().equals("")) {
					File rootFile = new File(fWrap.rootPath);
					boolean mkdir = rootFile.mkdirs();
					// mkdirs also returns false when the directory already exists, so an existing
					// root also shows the long toast.
					if (!mkdir) {
						ToastUtils.show(fWrap.getActivity(), R.string.a35, Toast.LENGTH_LONG);
					}
				} else {
					fWrap.rootPath = "/sdcard/";
				}
				return unit;
			}
			default: {
				TextInputLayout nameLayout = (TextInputLayout) argDialog.findViewById(R.id.pincode_username_row);
				String name = nameLayout.getEditText().getText().toString();

				TextInputLayout pinLayout = (TextInputLayout) argDialog.findViewById(R.id.code_new_passwd_row);
				String pin = pinLayout.getEditText().getText().toString();

				ServerPreferences.getInstance();
				ServerPreferences.getInstance().setFtpCredentials(name, pin);
				// Any exception from getting the manager or starting the connection is swallowed,
				// so the summary update and dismiss below still run.
				try {
					final FtpServerManager manager = FtpServerManager.getInstance();
					LoginCredentialsCallback callback = new LoginCredentialsCallback(fWrap, manager, name, pin);
					manager.connect(fWrap.getActivity(), callback);
				} catch (Exception e) {
				}

				// The summary is the acv prefix followed by the name, or by the qx text when the
				// name is empty.
				if (name != null && name.length() != 0) {
					fWrap.userItem.setSummary(fWrap.getText(R.string.acv) + name);
				} else {
					fWrap.userItem.setSummary(fWrap.getText(R.string.acv) + (String) fWrap.getText(R.string.qx));
				}

				argDialog.dismiss();
				return unit;
			}
		}
	}

	public FtpSettingAction(final XfFtpSettingActivity.FtpSettingsFragment fragment, final int action) {
		super();
		this.action = action;
		this.fragment = fragment;
	}
}
