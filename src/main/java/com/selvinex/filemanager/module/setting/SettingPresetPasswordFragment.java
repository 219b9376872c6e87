/*
 * Settings screen for a preset password held by PresetPasswordManager. A checkbox toggles whether
 * the preset password is used, and two entries open input dialogs to change or clear it. Each
 * dialog comes from DialogFactory, then has rows hidden, relabelled and emptied before it is
 * shown, with watchers that drop a row's error once the user edits it. The confirm callbacks
 * compare input with the stored password and show inline errors, leaving the dialog open on
 * failure. Only on success do they write to the manager, show a toast and dismiss.
 */
package com.selvinex.filemanager.module.setting;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.preference.CheckBoxPreference;
import androidx.preference.Preference;

import com.esuper.file.explorer.R;
import com.google.android.material.textfield.TextInputLayout;

import frames.DialogFactory;
import frames.InputDialog;
import frames.InputErrorHelper;
import frames.PresetPasswordManager;
import frames.SimpleTextWatcher;
import frames.ToastUtils;
import kotlin.Unit;

public class SettingPresetPasswordFragment extends BaseSettingsFragment implements Preference.OnPreferenceClickListener, Preference.OnPreferenceChangeListener{

    /**
     * Assigned in onCreatePreferences, where it is seeded from the manager and given its change
     * listener.
     */
    private CheckBoxPreference usePresetPasswordPreference;

    // Only the new-password row stays visible; it is used to enter the current password.
    private void setupClearPasswordView(InputDialog dialog){
        dialog.findViewById(R.id.pincode_username_row).setVisibility(View.GONE);
        dialog.findViewById(R.id.code_old_passwd_row).setVisibility(View.GONE);
        dialog.findViewById(R.id.code_confirm_passwd_row).setVisibility(View.GONE);
        TextInputLayout newPasswordLayout = (TextInputLayout) dialog.findViewById(R.id.code_new_passwd_row);
        newPasswordLayout.setHint(getText(R.string.ald));
        newPasswordLayout.getEditText().setText("");
        // Any edit removes an error left by a failed confirm, so the message does not linger while
        // the user retypes.
        newPasswordLayout.getEditText().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(@NonNull Editable editable) {
                InputErrorHelper.clearError(newPasswordLayout);
            }
        });
    }

    private void setupChangePasswordView(InputDialog dialog, boolean showOldPassword){
        dialog.findViewById(R.id.pincode_username_row).setVisibility(View.GONE);
        TextInputLayout oldPasswordLayout = (TextInputLayout) dialog.findViewById(R.id.code_old_passwd_row);
        TextInputLayout newPasswordLayout = (TextInputLayout) dialog.findViewById(R.id.code_new_passwd_row);
        TextInputLayout confirmPasswordLayout = (TextInputLayout) dialog.findViewById(R.id.code_confirm_passwd_row);
        // The old-password row is shown only when showOldPassword is true; the one caller in this
        // class passes true.
        oldPasswordLayout.setVisibility(showOldPassword? View.VISIBLE: View.GONE);
        oldPasswordLayout.setHint(getText(R.string.ald));
        newPasswordLayout.setHint(getText(R.string.a8g));
        confirmPasswordLayout.setHint(getText(R.string.a8f));
        // Fields are emptied so each dialog starts with blank input.
        oldPasswordLayout.getEditText().setText("");
        newPasswordLayout.getEditText().setText("");
        confirmPasswordLayout.getEditText().setText("");
        oldPasswordLayout.getEditText().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(@NonNull Editable editable) {
                InputErrorHelper.clearError(oldPasswordLayout);
            }
        });
        newPasswordLayout.getEditText().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(@NonNull Editable editable) {
                InputErrorHelper.clearError(newPasswordLayout);
            }
        });
        confirmPasswordLayout.getEditText().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(@NonNull Editable editable) {
                InputErrorHelper.clearError(confirmPasswordLayout);
            }
        });
    }

    private Unit onChangePasswordConfirmed(InputDialog dialog){
        TextInputLayout oldPasswordLayout = (TextInputLayout) dialog.findViewById(R.id.code_old_passwd_row);
        TextInputLayout newPasswordLayout = (TextInputLayout) dialog.findViewById(R.id.code_new_passwd_row);
        TextInputLayout confirmPasswordLayout = (TextInputLayout) dialog.findViewById(R.id.code_confirm_passwd_row);
        String oldPassword = oldPasswordLayout.getEditText().getText().toString();
        String newPassword = newPasswordLayout.getEditText().getText().toString();
        String confirmPassword = confirmPasswordLayout.getEditText().getText().toString();
        String oldPresetPassword = PresetPasswordManager.getInstance().getPassword();
        // Checks run in a fixed order and only the first failure is shown. For example, new "abc"
        // with confirm "abd" marks only the confirm row, even if the old password is also wrong,
        // because the stored password is compared last.
        if (TextUtils.isEmpty(newPassword)) {
            InputErrorHelper.showError(newPasswordLayout, getString(R.string.a8d));
        } else if (!newPassword.equals(confirmPassword)) {
            InputErrorHelper.showError(confirmPasswordLayout, getString(R.string.a8h));
        } else if (!oldPassword.equals(oldPresetPassword)) {
            InputErrorHelper.showError(oldPasswordLayout, getString(R.string.a6_));
        } else {
            PresetPasswordManager.getInstance().setPassword(newPassword);
            ToastUtils.show(getActivity(), R.string.ala, Toast.LENGTH_SHORT);
            dialog.dismiss();
        }
        // Unit.INSTANCE is returned on every path because the callback is a Kotlin function
        // returning Unit; after an error the dialog stays open, since dismiss runs only in the
        // success branch.
        return Unit.INSTANCE;
    }

    private Unit onClearPasswordConfirmed(InputDialog dialog){
        TextInputLayout newPasswordLayout = (TextInputLayout) dialog.findViewById(R.id.code_new_passwd_row);
        String inputNewPassword = newPasswordLayout.getEditText().getText().toString();
        String oldPresetPassword = PresetPasswordManager.getInstance().getPassword();
        // Clearing requires the typed text to equal the stored password exactly; otherwise the
        // error appears on that same row and nothing is cleared.
        if (!inputNewPassword.equals(oldPresetPassword)) {
            InputErrorHelper.showError(newPasswordLayout, getString(R.string.a6_));
        } else {
            PresetPasswordManager.getInstance().clearPassword();
            ToastUtils.show(getActivity(), R.string.alc, Toast.LENGTH_SHORT);
            dialog.dismiss();
            // After clearing, the activity's back handling also leaves this screen, not just the
            // dialog.
            requireActivity().onBackPressed();
        }
        return Unit.INSTANCE;
    }

    private void showChangePasswordDialog(){
        // The confirm lambda hands validation to onChangePasswordConfirmed and the cancel lambda
        // only dismisses. The rows are configured after creation and before show, so the dialog
        // first appears with the right fields.
        InputDialog passwordDialog = DialogFactory.Companion.getInstance().createInputDialog(getActivity(), 100, getString(R.string.al_), "", dialog -> onChangePasswordConfirmed(dialog), dialog -> {
            dialog.dismiss();
            return Unit.INSTANCE;
        });
        setupChangePasswordView(passwordDialog, true);
        passwordDialog.show();
    }

    private void showClearPasswordDialog(){
        // Built like the change dialog, but with the clear callback; setupClearPasswordView then
        // reduces it to a single input row.
        InputDialog passwordDialog = DialogFactory.Companion.getInstance().createInputDialog(getActivity(), 101, getString(R.string.alb), "", dialog -> onClearPasswordConfirmed(dialog), dialog -> {
            dialog.dismiss();
            return Unit.INSTANCE;
        });
        setupClearPasswordView(passwordDialog);
        passwordDialog.show();
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        super.onCreatePreferences(savedInstanceState, rootKey);
        addPreferencesFromResource(R.xml.n);
        usePresetPasswordPreference = findPreference("key_pref_default_use_preset_password");
        // The checkbox is seeded from the manager's current flag so the screen reflects it when
        // opened.
        usePresetPasswordPreference.setChecked(PresetPasswordManager.getInstance().isUsePresetPassword());
        usePresetPasswordPreference.setOnPreferenceChangeListener(this);
        findPreference("key_pref_preset_password_change").setOnPreferenceClickListener(this);
        findPreference("key_pref_preset_password_clear").setOnPreferenceClickListener(this);
    }

    @Override
    public boolean onPreferenceChange(@NonNull Preference preference, Object newValue) {
        if ("key_pref_default_use_preset_password".equals(preference.getKey())) {
            Boolean enable = (Boolean) newValue;
            // The manager is updated first; returning true then accepts the change so the checkbox
            // keeps the new state.
            PresetPasswordManager.getInstance().setUsePresetPassword(enable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onPreferenceClick(@NonNull Preference preference) {
        // Each known entry opens its dialog and reports the click as handled; any other key
        // returns false.
        if ("key_pref_preset_password_change".equals(preference.getKey())) {
            showChangePasswordDialog();
            return true;
        } else if ("key_pref_preset_password_clear".equals(preference.getKey())) {
            showClearPasswordDialog();
            return true;
        }
        return false;
    }
}
