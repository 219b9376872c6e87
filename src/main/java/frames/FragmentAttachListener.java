/*
 * Forwards each attach notification to the held fragment's onAttachFragment, passing the attached
 * fragment through unchanged.
 */
package frames;

import androidx.fragment.app.Fragment;

public final class FragmentAttachListener implements AttachListener {
  public final Fragment fragment;
  
  public FragmentAttachListener(Fragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public final void onAttachFragment(Fragment fragment) {
    this.fragment.onAttachFragment(fragment);
  }
}
