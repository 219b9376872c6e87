/*
 * Holds two shared transition implementations and one helper that sets the same visibility on a
 * list of views.
 */
package frames;

import android.view.View;

import java.util.ArrayList;

public abstract class ViewUtils {

  public static final FrameworkTransitionImpl impl = new FrameworkTransitionImpl();

  public static final TransitionImpl reflectiveImpl;

  public static void setVisibilityAll(int visibility, ArrayList<View> views) {
    // Goes through the list from the last view back to the first.
    for (int i = views.size() - 1; i >= 0; i--) {
      views.get(i).setVisibility(visibility);
    }
  }

  static {
    // reflectiveImpl stays null when the reflective implementation cannot be built, so callers
    // must check it before use.
    TransitionImpl impl1 = null;
    try {
      impl1 = (TransitionImpl) Class.forName("androidx.transition.FragmentTransitionSupport").getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      /* we don't care about this failure. */
    }
    reflectiveImpl = impl1;
  }
}
