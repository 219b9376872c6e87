/*
 * Preference page that, on creation, stores the FtpServerConfig instance, null-checks it through
 * getClass, then calls initialize followed by refresh.
 */
package frames;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

public class InitializationFragment extends PreferenceFragmentCompat {
    public ServerPreferences adManager;

    @Override
    public void onCreatePreferences(Bundle bundle, String str) {
        (this.adManager = ServerPreferences.getInstance()).getClass();
        ServerPreferences.initialize();
        this.adManager.getClass();
        ServerPreferences.refresh();
    }
}
