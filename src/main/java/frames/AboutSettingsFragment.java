/*
 * Loads the preference screen and shows a fixed version string as the summary of the about entry.
 * It then wires the feedback and rate entries to one handler type, told apart by the values 0 and
 * 1.
 */
package frames;

import android.os.Bundle;

import com.esuper.file.explorer.R;

public class AboutSettingsFragment extends InitializationFragment {

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.a);
		findPreference("key_about_version").setSummary("1.5.8");
		findPreference("key_about_feedback").setOnPreferenceClickListener(new PreferenceClickHandler(this, 0)::onPreferenceSelected);
		findPreference("key_pref_rate").setOnPreferenceClickListener(new PreferenceClickHandler(this, 1)::onPreferenceSelected);
	}

}
