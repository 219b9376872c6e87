/*
 * The track sheet's audio page (inside a TrackSelectionFragment); a pick selects the audio track.
 */
package frames;

import androidx.fragment.app.Fragment;

public class AudioTrackFragment extends Fragment {
}
