/*
 * Handles a preference click for a settings fragment, picking the action by the kind given at
 * construction.
 */
package frames;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

public final class PreferenceClickHandler implements PreferenceFilter {

	public final int kind;
	public final AboutSettingsFragment owner;

	public PreferenceClickHandler(AboutSettingsFragment aboutSettingsFragment, int i) {
		this.kind = i;
		owner = aboutSettingsFragment;
	}

	@Override
	public final boolean onPreferenceSelected(Preference preference) {
		Fragment fragment = this.owner;
		// Kind 0 launches the sync scheduler from the fragment's activity and every other kind
		// shows the star rating dialog; both return true, so the click counts as handled.
		switch (this.kind) {
			case 0:
				SyncScheduler.launch(fragment.getActivity());
				return true;
			default:
				new StarRatingHolder(fragment.getActivity()).show();
				return true;
		}
	}
}
