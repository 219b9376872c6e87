package com.selvinex.filemanager.module.activity;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.preference.PreferenceManager;

import com.selvinex.filemanager.App;
import com.selvinex.filemanager.base.BaseSettingsActivity;

import frames.AppSettingsFragment;

/**
 * The settings screen: it shows AppSettingsFragment, whose switches the rest of the program reads
 * through the static methods here.
 */
public class SettingActivity extends BaseSettingsActivity {
    public static int settingVersion;
    public static int state;

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(App.getInstance());
    }

    public static boolean isShowHiddenFiles() {
        return prefs().getBoolean("key_show_hidden_files", false);
    }

    public static boolean showHiddenFiles() {
        return isShowHiddenFiles();
    }

    public static boolean U() {
        return isShowHiddenFiles();
    }

    public static boolean isShowThumbnails() {
        return prefs().getBoolean("key_show_thumbnails", true);
    }

    public static boolean useBuildinStoragePath() {
        return prefs().getBoolean("key_use_buildin_storage_path", false);
    }

    public static boolean isBackgroundCastEnabled() {
        return prefs().getBoolean("key_background_cast", false);
    }

    public static boolean isRecycleBinEnabled() {
        return prefs().getBoolean("key_recycle_bin", true);
    }

    public static boolean shouldStartAtRoot() {
        return prefs().getBoolean("key_start_at_root", false);
    }

    /** The theme chosen under key_pref_theme_setting, or an empty text before any choice. */
    public static String getThemeName() {
        return prefs().getString("key_pref_theme_setting", "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new AppSettingsFragment()).commit();
        }
    }
}
