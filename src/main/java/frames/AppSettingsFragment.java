package frames;

import android.os.Bundle;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.module.setting.BaseSettingsFragment;

/**
 * The list of SettingActivity: the switches that the program reads through SettingActivity, and
 * the entries that open the other settings pages in its place.
 */
public class AppSettingsFragment extends BaseSettingsFragment {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        super.onCreatePreferences(savedInstanceState, rootKey);
        addPreferencesFromResource(R.xml.setting);
    }
}
