/*
 * Told when a fragment is attached, as FragmentAttachListener is.
 */
package frames;

import androidx.fragment.app.Fragment;

public interface AttachListener {
    void onAttachFragment(Fragment fragment);
}
