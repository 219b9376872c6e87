/*
 * Drawer click handler that opens SettingActivity from the adapter's activity with
 * startActivityForResult, so the outcome comes back to that activity.
 */
package frames;

import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.selvinex.filemanager.module.activity.SettingActivity;

public final class SettingsClickListener implements View.OnClickListener {
    public final LeftDrawerAdapter leftDrawerAdapter;

    public SettingsClickListener(LeftDrawerAdapter leftDrawerAdapter) {
        this.leftDrawerAdapter = leftDrawerAdapter;
    }


    @Override
    public final void onClick(View view) {
        ComponentActivity activity = leftDrawerAdapter.activity;
        int settingVersion = SettingActivity.settingVersion;
        // The activity's result handling must match request code 4128 to recognise this launch.
        activity.startActivityForResult(new Intent(activity, SettingActivity.class), 4128);
    }
}
