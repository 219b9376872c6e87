/*
 * The player's track sheet, which hosts the audio and subtitle track pages; a page closes it once
 * a track is picked.
 */
package frames;

import androidx.fragment.app.Fragment;

public class TrackSelectionFragment extends Fragment {

    public void close() {
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
