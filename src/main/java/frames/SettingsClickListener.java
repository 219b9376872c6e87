/*
 * Drawer click handler that opens SettingActivity from the adapter's activity with
 * startActivityForResult, so the outcome comes back to that activity. Built on a cleaner title
 * bar instead, it hands the click to the listener the page set on that bar.
 */
package frames;

import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.selvinex.filemanager.module.activity.SettingActivity;

public final class SettingsClickListener implements View.OnClickListener {
    public final LeftDrawerAdapter leftDrawerAdapter;
    public final TitleBarHolder titleBar;

    public SettingsClickListener(LeftDrawerAdapter leftDrawerAdapter) {
        this.leftDrawerAdapter = leftDrawerAdapter;
        this.titleBar = null;
    }

    public SettingsClickListener(TitleBarHolder titleBar) {
        this.leftDrawerAdapter = null;
        this.titleBar = titleBar;
    }


    @Override
    public final void onClick(View view) {
        if (titleBar != null) {
            if (titleBar.clickListener != null) {
                titleBar.clickListener.onClick(view);
            }
            return;
        }
        ComponentActivity activity = leftDrawerAdapter.activity;
        int settingVersion = SettingActivity.settingVersion;
        // The activity's result handling must match request code 4128 to recognise this launch.
        activity.startActivityForResult(new Intent(activity, SettingActivity.class), 4128);
    }
}
