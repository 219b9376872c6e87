/*
 * A page shown inside a host fragment; a click on it (ClickListener) asks the host to act on the
 * page's key.
 */
package frames;

import androidx.fragment.app.Fragment;

public class SecondaryChildFragment extends Fragment {
    public String key;
}
