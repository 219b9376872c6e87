/*
 * A settings screen loaded from an XML preference resource. Toggling the SD notification switch
 * shows or hides the storage service notification.
 */
package frames;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.preference.Preference;

import com.esuper.file.explorer.R;
import com.github.bravotix.StorageService;
import com.selvinex.filemanager.module.setting.BaseSettingsFragment;

public class StorageSettingsFragment extends BaseSettingsFragment {
    private boolean onSdNotificationChanged(Preference preference, Object object) {
        // The new value of the switch arrives as a Boolean.
        if ((Boolean) object) {
            StorageService.showNotification(getContext());
        } else {
            StorageService.hideNotification(getContext());
        }
        // Records that this switch was changed, whether it was turned on or off.
        AdPreferences.getInstance().putBoolean("key_change_sd_notify_sw_self", true);
        // Returning true lets the preference store the new value.
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        addPreferencesFromResource(R.xml.g);
        findPreference("key_show_sd_notification").setOnPreferenceChangeListener((preference, object) -> onSdNotificationChanged(preference, object));
    }
}
