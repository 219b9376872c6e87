package com.selvinex.filemanager.module.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.preference.CheckBoxPreference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.preference.SwitchPreferenceCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;

import com.esuper.file.explorer.R;
import com.github.bravotix.StorageService;
import com.google.android.material.textfield.TextInputLayout;
import com.selvinex.filemanager.App;
import com.selvinex.filemanager.MainActivity;
import com.selvinex.filemanager.module.activity.SettingActivity;

import frames.AppSettingsFragment;
import frames.PresetPasswordManager;
import frames.ThemeIcons;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private SettingActivity activity;

    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(App.getInstance());
    }

    /** Opens the settings screen the way the drawer does, then the page behind the given entry. */
    private PreferenceFragmentCompat open(String entryKey) {
        activity = Robolectric.buildActivity(SettingActivity.class,
                new Intent(App.getInstance(), SettingActivity.class)).setup().get();
        PreferenceFragmentCompat root = current();
        if (entryKey != null) {
            root.onPreferenceTreeClick(root.findPreference(entryKey));
            activity.getSupportFragmentManager().executePendingTransactions();
        }
        return current();
    }

    private PreferenceFragmentCompat current() {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        return (PreferenceFragmentCompat) fragment;
    }

    @Test
    public void mainSettingsShowStoredSwitchAndStoreChange() {
        prefs().edit().putBoolean("key_show_hidden_files", true).commit();
        PreferenceFragmentCompat root = open(null);
        assertTrue(activity.getSupportActionBar().isShowing());
        assertEquals(0xFF1E6FD9, activity.getWindow().getStatusBarColor());
        SwitchPreferenceCompat hidden = root.findPreference("key_show_hidden_files");
        assertTrue(hidden.isChecked());
        hidden.performClick();
        assertFalse(SettingActivity.isShowHiddenFiles());
    }

    @Test
    public void layoutPageStoresDoubleToolbarAndOpensAllTools() {
        PreferenceFragmentCompat page = open("key_setting_layout");
        assertTrue(page instanceof SettingLayoutFragment);
        SwitchPreferenceCompat doubleToolbar = page.findPreference("key_toolbar_layout_double");
        doubleToolbar.performClick();
        assertTrue(prefs().getBoolean("key_toolbar_layout_double", false));

        page.findPreference("key_all_tools_layout").performClick();
        Intent started = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("open_tab_all_tools", started.getStringExtra("action"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeButtonGoesBackFromAPage() {
        open("key_setting_layout");
        assertTrue(activity.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(android.R.id.home)));
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(current() instanceof AppSettingsFragment);
    }

    /** Taps an entry of the settings list, then the given row of the choice list it opens. */
    private void pick(PreferenceFragmentCompat page, String key, int row) {
        page.findPreference(key).performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = dialog.findViewById(com.afollestad.materialdialogs.R.id.md_recyclerview_content);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
    }

    @Test
    public void searchEngineAndThemeChoicesAreStoredAndRead() {
        PreferenceFragmentCompat root = open(null);
        assertEquals("Light", String.valueOf(root.findPreference("key_pref_theme_setting").getSummary()));
        pick(root, "key_pref_search_engine", 2);
        assertEquals(2, prefs().getInt("key_pref_search_engine", 0));
        assertEquals("DuckDuckGo", String.valueOf(root.findPreference("key_pref_search_engine").getSummary()));

        pick(root, "key_pref_theme_setting", 1);
        assertEquals("Dark", SettingActivity.getThemeName());
        assertTrue(ThemeIcons.isDarkTheme());
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void storagePageSwitchesTheStorageNotification() {
        PreferenceFragmentCompat page = open("key_setting_storage");
        SwitchPreferenceCompat notify = page.findPreference("key_show_sd_notification");
        assertTrue(notify.isChecked());
        notify.performClick();
        assertFalse(prefs().getBoolean("key_show_sd_notification", true));
        assertTrue(frames.AdPreferences.getInstance().getBoolean("key_change_sd_notify_sw_self", false));
        StorageService.start(activity);
        assertNull(org.robolectric.Shadows.shadowOf(App.getInstance()).getNextStartedService());

        notify.performClick();
        assertTrue(prefs().getBoolean("key_show_sd_notification", false));
        Intent started = org.robolectric.Shadows.shadowOf(App.getInstance()).getNextStartedService();
        assertEquals(StorageService.class.getName(), started.getComponent().getClassName());
    }

    private AlertDialog clickForDialog(PreferenceFragmentCompat page, String key) {
        page.findPreference(key).performClick();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private TextInputLayout row(AlertDialog dialog, int id) {
        return dialog.findViewById(id);
    }

    private void type(AlertDialog dialog, String old, String newPassword, String confirm) {
        if (old != null) row(dialog, R.id.code_old_passwd_row).getEditText().setText(old);
        row(dialog, R.id.code_new_passwd_row).getEditText().setText(newPassword);
        if (confirm != null) row(dialog, R.id.code_confirm_passwd_row).getEditText().setText(confirm);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void presetPasswordPageShowsUseFlagAndChangesPassword() {
        PresetPasswordManager.getInstance().setUsePresetPassword(true);
        PreferenceFragmentCompat page = open("key_setting_preset_password");
        CheckBoxPreference use = page.findPreference("key_pref_default_use_preset_password");
        assertTrue(use.isChecked());
        use.performClick();
        assertFalse(PresetPasswordManager.getInstance().isUsePresetPassword());

        AlertDialog dialog = clickForDialog(page, "key_pref_preset_password_change");
        type(dialog, "", "1234", "1234");
        assertFalse(dialog.isShowing());
        assertEquals("1234", PresetPasswordManager.getInstance().getPassword());
    }

    @Test
    public void changeShowsFirstFailedCheckAndKeepsPassword() {
        PresetPasswordManager.getInstance().setPassword("old");
        PreferenceFragmentCompat page = open("key_setting_preset_password");
        AlertDialog dialog = clickForDialog(page, "key_pref_preset_password_change");

        type(dialog, "old", "", "");
        assertEquals("a8d", String.valueOf(row(dialog, R.id.code_new_passwd_row).getError()));
        type(dialog, "old", "new", "other");
        assertEquals("a8h", String.valueOf(row(dialog, R.id.code_confirm_passwd_row).getError()));
        type(dialog, "wrong", "new", "new");
        assertEquals("a6_", String.valueOf(row(dialog, R.id.code_old_passwd_row).getError()));
        // Typing again clears a field's error.
        row(dialog, R.id.code_old_passwd_row).getEditText().setText("o");
        assertNull(row(dialog, R.id.code_old_passwd_row).getError());
        assertTrue(dialog.isShowing());
        assertEquals("old", PresetPasswordManager.getInstance().getPassword());
    }

    @Test
    public void clearNeedsTheCurrentPasswordThenLeavesThePage() {
        PresetPasswordManager.getInstance().setPassword("old");
        PreferenceFragmentCompat page = open("key_setting_preset_password");
        AlertDialog dialog = clickForDialog(page, "key_pref_preset_password_clear");

        type(dialog, null, "nope", null);
        assertTrue(dialog.isShowing());
        assertEquals("old", PresetPasswordManager.getInstance().getPassword());

        type(dialog, null, "old", null);
        assertFalse(dialog.isShowing());
        assertEquals("", PresetPasswordManager.getInstance().getPassword());
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(current() instanceof AppSettingsFragment);
    }
}
