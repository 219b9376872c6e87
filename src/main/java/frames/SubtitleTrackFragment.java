/*
 * The track sheet's subtitle page (inside a TrackSelectionFragment); a pick selects the text track.
 */
package frames;

import androidx.fragment.app.Fragment;

public class SubtitleTrackFragment extends Fragment {
}
